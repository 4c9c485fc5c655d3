package dec;

import java.sql.CallableStatement;
import java.sql.Connection;

/**
 * Radacina accesului la baza de date. Fiecare functie apelata intoarce un motiv (parametrul 1) si
 * o stare (parametrul 2); starile peste 1 sunt erori si se scriu in log.
 */
public abstract class DECDbAccessRoot
{
    protected Connection _connection;

    /** Intoarce null daca a reusit, altfel mesajul erorii. */
    public String connectDB(Connection connection)
    {
        _connection = connection;
        return null;
    }

    protected String establishResults(CallableStatement cstmt, String step)
    {
        try
        {
            return establishResults(cstmt.getString(1), cstmt.getInt(2), step);
        }
        catch(Throwable t)
        {
            return establishResults(t.getMessage(), 4, step);
        }
    }

    protected String establishResults(String reason, int status, String step)
    {
        if(status > 1) LogTrace.log("eroare " + step + ": " + reason, 2);
        return reason;
    }
}
