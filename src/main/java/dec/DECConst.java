package dec;

/**
 * Limitele intervalelor numerice: LONG_n este cel mai mare numar de n cifre, M_LONG_n opusul lui.
 */
public class DECConst
{
    public static final long LONG_0 = 0L;
    public static final long LONG_2 = 99L;
    public static final long LONG_15 = 999999999999999L;
    public static final long M_LONG_15 = -LONG_15;
}
