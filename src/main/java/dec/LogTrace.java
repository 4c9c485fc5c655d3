/*
 * Writes each message to standard error, prefixed by its level.
 */
package dec;

public class LogTrace
{
    public static void log(String message, int level)
    {
        System.err.println("[" + level + "] " + message);
    }
}
