package unnamed;

import java.util.Comparator;

/**
 * Orders lower priority values first and, at equal priority, higher weight first. It returns
 * 0 when both priority and weight are equal.
 */
final class ConnectionComparator
    implements Comparator
{

    ConnectionComparator(ConnectionSelector connectionselector)
    {
        manager = connectionselector;
    }

    @Override
    public final int compare(Object obj, Object obj1)
    {
        Endpoint endpoint = (Endpoint)obj;
        Endpoint endpoint1 = (Endpoint)obj1;
        boolean flag;
        if(endpoint.getPriority() == endpoint1.getPriority() && DateParser.parseInt(endpoint.getWeight(), 0) == DateParser.parseInt(endpoint1.getWeight(), 0))
            return 0;
        if(endpoint.getPriority() == endpoint1.getPriority())
            flag = DateParser.parseInt(endpoint.getWeight(), 0) > DateParser.parseInt(endpoint1.getWeight(), 0);
        else
            flag = endpoint.getPriority() < endpoint1.getPriority();
        if(flag)
            return -1;
        else
            return 1;
    }

    final ConnectionSelector manager;
}
