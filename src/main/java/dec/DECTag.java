package dec;

/**
 * Un element al declaratiei: numele din XML, id-ul dat hook-urilor validareStartTag/validareEndTag,
 * numarul minim si maxim de aparitii si daca este elementul radacina.
 */
public class DECTag
{
    public String _name;
    public int _id;
    public int _minOcc;
    public int _maxOcc;
    public boolean _root;

    public DECTag(String name, int id, int minOcc, int maxOcc, boolean root)
    {
        _name = name;
        _id = id;
        _minOcc = minOcc;
        _maxOcc = maxOcc;
        _root = root;
    }
}
