package unnamed;

public enum LinkType3
{
    LINK, 
    UNDEFINED;
}
