/*
 * Runs one call to class r on the BASEACTIVITY executor, chosen by a one-letter type code, with
 * positional arguments; post builds and submits the task so the caller does not wait for r.
 */
package unnamed;

import android.util.Log;

import com.nhncorp.nelo2.android.r;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

final class NeloTask implements Runnable {

    private final char type;
    /**
     * run casts these by position, so each type code needs exactly the count and types its case
     * reads.
     */
    private final Object[] args;

    private NeloTask(final char type, final Object... args) {
        this.type = type;
        this.args = args;
    }

    static void post(final char type, final Object... args) {
        final NeloTask task = new NeloTask(type, args);
        ThreadPools.getExecutor(ExecutorType.BASEACTIVITY).execute(task);
    }

    @Override
    public final void run() {
        try {
            // An unknown type code does nothing.
            switch (type) {
                case 'C':
                    r.j();
                    break;
                case 'i':
                    r.a((Throwable)args[0], (String)args[1], (String)args[2], (String)args[3]);
                    break;
                case 'w':
                    r.b((Throwable)args[0], (String)args[1], (String)args[2], (String)args[3]);
                    break;
                case 'e':
                    r.c((Throwable)args[0], (String)args[1], (String)args[2], (String)args[3]);
                    break;
                case 'f':
                    r.d((Throwable)args[0], (String)args[1], (String)args[2], (String)args[3]);
                    break;
                case 'P':
                    r.a((String)args[0], (String)args[1]);
                    break;
                case 'R':
                    r.c((String)args[0]);
                    break;
            }
        }
        catch (Throwable e) {
            // Any failure, including a wrong cast or argument count, is logged as a warning and
            // dropped, and the exception does not leave run.
            Log.w("NELO2", "NELO2Task.run()", e);
        }
    }
}
