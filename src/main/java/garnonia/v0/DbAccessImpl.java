/*
 * Sends validated declaration data to database stored procedures through JDBC callable statements.
 * connectDB must run first: it calls the base connect and prepares the four statements that the
 * other methods reuse on every call. Each call binds position 1 as the function's VARCHAR return
 * text and position 2 as an INTEGER output status, with inputs starting at position 3. Any
 * Throwable, including a null statement used before connectDB, becomes status 4 with its message
 * instead of propagating.
 */
package garnonia.v0;

import dec.DECDbAccessRoot;
import dec.LogTrace;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;

public class DbAccessImpl extends DECDbAccessRoot
{
    private CallableStatement cstmtEndDeclaratie;
    private CallableStatement cstmtBilant1030; 
    private CallableStatement cstmtSediuS; 
    private CallableStatement cstmtValidariFinale;
    
    @Override
    public String connectDB(Connection connection)    
    {
        String tempRez = "preparare statement-uri";
        try
        {
            // The base class sets up _connection, which every prepareCall below uses; its return
            // text is what this method reports on success.
            tempRez = super.connectDB(connection);
            
            // Each call string's placeholder count must match the highest index bound later: here
            // the return value plus two arguments gives positions 1 to 3, and the Bilant1030
            // call's return plus twenty arguments gives positions 1 to 21.
            cstmtEndDeclaratie = _connection.prepareCall("{? = call s1030_loader.end_declaratie(?, ?)}");
            
            // populare formulare normale
            
            cstmtBilant1030 = _connection.prepareCall("{? = call s1030_loader.insert_Bilant1030(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                    + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");
            
            // Return value plus five arguments gives positions 1 to 6, of which 3 to 6 carry the
            // four SediuS fields.
            cstmtSediuS = _connection.prepareCall("{? = call s1030_loader.insert_sediuS(?, ?, ?, ?, ?)}");
            
            cstmtValidariFinale = _connection.prepareCall("{? = call s1030_loader.validari_finale(?)}");
            
            return tempRez;
        }
        catch(Throwable t0)
        {
            // If the base connect or any prepare fails, the exception message is returned in place
            // of the base result.
            return t0.getMessage();
        }
    }
    
    public String endDeclaratie(int id_declaratie)
    {
        String reason;
        int status;
        
        try
        {
            cstmtEndDeclaratie.registerOutParameter(1, Types.VARCHAR);
            cstmtEndDeclaratie.registerOutParameter(2, Types.INTEGER);
            cstmtEndDeclaratie.setInt(3, id_declaratie);
            
            cstmtEndDeclaratie.execute();
            
            // The separate try turns a failure while reading the outputs into status 4 as well,
            // keeping the exception text as the reason.
            try
            {
                reason = cstmtEndDeclaratie.getString(1);
                status = cstmtEndDeclaratie.getInt(2);
            }
            catch(Throwable t1)
            {
                status = 4;
                reason = t1.getMessage();
            }
            
        }
        catch(Throwable t2)
        {
            status = 4;
            reason = t2.getMessage();
        }
        
        // Only statuses above 1 are logged, so 0 and 1 pass silently; the reason is returned in
        // every case.
        if(status > 1) LogTrace.log("eroare endDeclaratie: "+reason, 2);
        
        return reason;
    }
    
    public String insertBilant1030(Bilant1030 bilant1030)
    {
        final String logStep = "Bilant1030";
        String reason = null;
        int status;

        try
        {
            cstmtBilant1030.registerOutParameter(1, Types.VARCHAR);
            cstmtBilant1030.registerOutParameter(2, Types.INTEGER);
            // Positions 3 to 21 follow the procedure's parameter order, so reordering these calls
            // shifts values into the wrong arguments. The raw attribute strings are sent, not the
            // parsed long values.
            cstmtBilant1030.setString(3, bilant1030._luna);
            cstmtBilant1030.setString(4, bilant1030._an);
            cstmtBilant1030.setString(5, bilant1030._cui);
            cstmtBilant1030.setString(6, bilant1030._den);
            cstmtBilant1030.setString(7, bilant1030._adresa);
            cstmtBilant1030.setString(8, bilant1030._telefon);
            cstmtBilant1030.setString(9, bilant1030._regCom);
            cstmtBilant1030.setString(10, bilant1030._caen);
            cstmtBilant1030.setString(11, bilant1030._bifaMC);
            cstmtBilant1030.setString(12, bilant1030._tipBIL);
            cstmtBilant1030.setString(13, bilant1030._codTT);
            cstmtBilant1030.setString(14, bilant1030._codJJ);
            cstmtBilant1030.setString(15, bilant1030._nume_admin);
            cstmtBilant1030.setString(16, bilant1030._nume_intocmit);
            cstmtBilant1030.setString(17, bilant1030._calit_intocmit);
            cstmtBilant1030.setString(18, bilant1030._nri_intocmit);
            cstmtBilant1030.setString(19, bilant1030._totalPlata_A);
            cstmtBilant1030.setString(20, bilant1030._capP);
            cstmtBilant1030.setString(21, bilant1030._rezC);

            cstmtBilant1030.execute();
            return establishResults(cstmtBilant1030, logStep);
        }
        catch(Throwable t2)
        {
            status = 4;
            reason = t2.getMessage();
            // A failed bind or execute is reported through the same base helper with status 4.
            return establishResults(reason, status, logStep);
        }
    }
    
    public String insertSediuS(SediuS sediuS)
    {
        final String logStep = "sediuS";
        String reason = null;
        int status;

        try
        {
            cstmtSediuS.registerOutParameter(1, Types.VARCHAR);
            cstmtSediuS.registerOutParameter(2, Types.INTEGER);
            // cifS is sent as read, whether it was checked as a CUI for RO or as free text
            // otherwise.
            cstmtSediuS.setString(3, sediuS._statS);
            cstmtSediuS.setString(4, sediuS._cifS);
            cstmtSediuS.setString(5, sediuS._denS);
            cstmtSediuS.setString(6, sediuS._adresaS);
            cstmtSediuS.execute();

            return establishResults(cstmtSediuS, logStep);
        }
        catch(Throwable t2)
        {
            status = 4;
            reason = t2.getMessage();
        }

        return establishResults(reason, status, logStep);
    }
    
    public String validariFinale()
    {
        final String logStep = "validariFinale";
        String reason = null;
        int status;

        try
        {
            cstmtValidariFinale.registerOutParameter(1, Types.VARCHAR);
            cstmtValidariFinale.registerOutParameter(2, Types.INTEGER);
            // The procedure takes no input here; only the two outputs are registered before
            // executing.
            cstmtValidariFinale.execute();

            return establishResults(cstmtValidariFinale, logStep);
        }
        catch(Throwable t2)
        {
            status = 4;
            reason = t2.getMessage();
        }

        return establishResults(reason, status, logStep);
    }
}
