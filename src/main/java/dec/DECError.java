/*
 * Holds one problem found in a declaration; toString prints severity, code and message but leaves
 * the title out, for example "1 ATRIBUT: ...".
 */
package dec;

/**
 * O eroare gasita in declaratie.
 */
public class DECError
{
    public int _severity;
    public String _code;
    public String _title;
    public String _message;

    public DECError(int severity, String code, String title, String message)
    {
        _severity = severity;
        _code = code;
        _title = title;
        _message = message;
    }

    public String toString()
    {
        return _severity + " " + _code + ": " + _message;
    }
}
