/*
 * Local stand-in server (tests and the start command): shaking to find people (proximity matches).
 * openProximityMatch opens a match for the caller with its location; the candidates of a match are
 * the other accounts whose open matches were opened within a minute of it (and, where both sent a
 * location, near it); closeProximityMatch closes one.
 */
package localserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.CloseProximityMatchArgs;
import unnamed.CloseProximityMatchResult;
import unnamed.ErrorCode;
import unnamed.GetProximityMatchCandidateListArgs;
import unnamed.GetProximityMatchCandidateListResult;
import unnamed.Location2;
import unnamed.OpenProximityMatchArgs;
import unnamed.OpenProximityMatchResult;
import unnamed.ProximityMatchCandidates;
import unnamed.ServiceException;

public final class ShakeCalls {

    private static final long WINDOW_MILLIS = 60000L;
    /** How far apart (in degrees) two located matches may be. */
    private static final double NEAR_DEGREES = 0.01;

    private static final class Match {
        final String mid;
        final long openedAt = System.currentTimeMillis();
        final Location2 location;

        Match(String mid, Location2 location) {
            this.mid = mid;
            this.location = location;
        }

        boolean located() {
            return location != null && (location.latitude != 0 || location.longitude != 0);
        }

        boolean near(Match other) {
            return Math.abs(openedAt - other.openedAt) <= WINDOW_MILLIS
                    && (!located() || !other.located() || Math.abs(location.latitude - other.location.latitude) <= NEAR_DEGREES
                            && Math.abs(location.longitude - other.location.longitude) <= NEAR_DEGREES);
        }
    }

    private final MessageCalls operations;
    /** The open matches by id. */
    private final Map<String, Match> matches = new LinkedHashMap<String, Match>();

    private ShakeCalls(MessageCalls operations) {
        this.operations = operations;
    }

    static ShakeCalls register(LocalServer server, MessageCalls operations) {
        final ShakeCalls calls = new ShakeCalls(operations);
        ThriftRoute thrift = server.getThrift();
        thrift.on("openProximityMatch", OpenProximityMatchArgs.class, OpenProximityMatchResult.class,
                new ThriftRoute.Call<OpenProximityMatchArgs>() {
                    @Override
                    public Object answer(Request request, OpenProximityMatchArgs args) throws Exception {
                        String mid = calls.operations.caller(request).mid;
                        String id = UUID.randomUUID().toString().replace("-", "");
                        synchronized (calls) {
                            calls.matches.put(id, new Match(mid, args.location));
                        }
                        return id;
                    }
                });
        thrift.on("getProximityMatchCandidateList", GetProximityMatchCandidateListArgs.class,
                GetProximityMatchCandidateListResult.class, new ThriftRoute.Call<GetProximityMatchCandidateListArgs>() {
                    @Override
                    public Object answer(Request request, GetProximityMatchCandidateListArgs args) throws Exception {
                        calls.operations.caller(request);
                        return calls.candidates(args.sessionId);
                    }
                });
        thrift.on("closeProximityMatch", CloseProximityMatchArgs.class, CloseProximityMatchResult.class,
                new ThriftRoute.Call<CloseProximityMatchArgs>() {
                    @Override
                    public Object answer(Request request, CloseProximityMatchArgs args) throws Exception {
                        calls.operations.caller(request);
                        synchronized (calls) {
                            calls.matches.remove(args.sessionId);
                        }
                        return null;
                    }
                });
        return calls;
    }

    synchronized ProximityMatchCandidates candidates(String id) throws ServiceException {
        Match match = matches.get(id);
        if (match == null) {
            throw new ServiceException(ErrorCode.NOT_FOUND, "no proximity match " + id, null);
        }
        List<String> mids = new ArrayList<String>();
        for (Match other : matches.values()) {
            if (!other.mid.equals(match.mid) && !mids.contains(other.mid) && match.near(other)) {
                mids.add(other.mid);
            }
        }
        ProximityMatchCandidates candidates = new ProximityMatchCandidates();
        candidates.mids = mids;
        return candidates;
    }
}
