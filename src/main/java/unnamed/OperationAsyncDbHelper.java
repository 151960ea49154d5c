/*
 * Owns the SQLite database that stores queued asynchronous operations: one table keyed by
 * revision, holding the type, three text parameters, a status, a creation time and a fail count.
 * The two static helpers work on a database the caller passes in. They split their input into
 * groups of at most 100 revisions and run one statement with bound arguments per group. Each call
 * therefore costs one statement for every hundred rows, whether it deletes finished operations or
 * counts failures.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class OperationAsyncDbHelper extends SQLiteOpenHelper
{

    public OperationAsyncDbHelper(Context context)
    {
        // Version 1 with no cursor factory; onCreate runs only when the database does not exist
        // yet.
        super(context, "operation_async_process", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db)
    {
        StringBuilder sb = new StringBuilder();
        // revision is an INTEGER PRIMARY KEY, so SQLite rejects a second row with the same
        // revision.
        sb.append("CREATE TABLE operation_async_process").append(" ").append("(revision INTEGER PRIMARY KEY").append(",opType INTEGER").append(",param1 TEXT").append(",param2 TEXT").append(",param3 TEXT").append(",op_status INTEGER").append(",create_time LONG").append(",fail_count INTEGER").append(");");
        db.execSQL(sb.toString());
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }

    protected static void deleteRevisions(SQLiteDatabase db, List<Long> revisions)
    {
        // Empty input returns here, so no statement with an empty IN list is built.
        if(revisions.isEmpty())
            return;
        List<List> chunks = new ArrayList<List>();
        // Lists shorter than 100 go out whole; lists of 100 or more are split into groups.
        if(revisions.size() < 100)
        {
            chunks.add(revisions);
        } else
        {
            // split into chunks of at most 100 entries
            int startPosition = 0;
            int limit = 100;
            int revisionSize = revisions.size();
            int chunkSize = revisionSize / limit;
            if(revisionSize % limit > 0)
                chunkSize++;
            for(int i = 0; i < chunkSize; i++)
            {
                // The empty loop only moves startPosition to the last index of group i, or to the
                // list end; for 250 revisions the groups are subList(0, 100), subList(100, 200)
                // and subList(200, 250).
                for(startPosition = i * limit; startPosition < limit * (i + 1) - 1 && startPosition < revisionSize; startPosition++);
                chunks.add(revisions.subList(i * limit, Math.min(startPosition - i * limit + 1, revisionSize - i * limit) + i * limit));
            }

        }
        for(Iterator iterator = chunks.iterator(); iterator.hasNext();)
        {
            List subRevisions = (List)iterator.next();
            StringBuilder sb = new StringBuilder();
            sb.append("revision IN (");
            String args[] = new String[subRevisions.size()];
            int i = 0;
            Long rev;
            // Each placeholder is paired with one argument, since the update clause stores the
            // revision's string form right after the body appends its question mark.
            for(Iterator iterator2 = subRevisions.iterator(); iterator2.hasNext(); args[i++] = String.valueOf(rev))
            {
                rev = (Long)iterator2.next();
                sb.append("?,");
            }
            // Removes the comma left after the last placeholder.
            sb.delete(sb.length() - 1, sb.length());
            sb.append(")");
            db.delete("operation_async_process", sb.toString(), args);
        }
    }

    /**
     * Uses the same grouping as deleteRevisions, but reads each entry's revision from the
     * QueuedOperation.
     */
    protected static void incrementFailCount(SQLiteDatabase db, List<QueuedOperation> operations)
    {
        if(operations.isEmpty())
            return;
        List<List> chunks = new ArrayList<List>();
        if(operations.size() < 100)
        {
            chunks.add(operations);
        } else
        {
            // split into chunks of at most 100 entries
            int startPosition = 0;
            int limit = 100;
            int requestSize = operations.size();
            int chunkSize = requestSize / limit;
            if(requestSize % limit > 0)
                chunkSize++;
            for(int i = 0; i < chunkSize; i++)
            {
                for(startPosition = i * limit; startPosition < limit * (i + 1) - 1 && startPosition < requestSize; startPosition++);
                chunks.add(operations.subList(i * limit, Math.min(startPosition - i * limit + 1, requestSize - i * limit) + i * limit));
            }

        }
        for(Iterator iterator = chunks.iterator(); iterator.hasNext();)
        {
            List subOperations = (List)iterator.next();
            StringBuilder sb = new StringBuilder();
            sb.append("update ").append("operation_async_process").append(" set fail_count=fail_count+1 where revision in(");
            String args[] = new String[subOperations.size()];
            int i = 0;
            for(Iterator iterator2 = subOperations.iterator(); iterator2.hasNext();)
            {
                QueuedOperation operation = (QueuedOperation)iterator2.next();
                sb.append("?,");
                args[i++] = String.valueOf(operation.revision);
            }
            sb.delete(sb.length() - 1, sb.length());
            sb.append(")");
            // execSQL with bind arguments runs the UPDATE directly, one statement per group,
            // adding 1 to fail_count for each listed revision.
            db.execSQL(sb.toString(), args);
        }

    }
}
