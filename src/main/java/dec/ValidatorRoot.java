package dec;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Radacina validatorului unei declaratii. Tabela versiunilor are cate un rand "perioada versiune
 * implementare parametri data", de exemplu "2011-01 J1.1.0 0 0 2012-07-13": de la perioada data
 * (an-luna) se foloseste implementarea <pachet>.v<implementare>.ValidatorImpl cu parametrii
 * <pachet>.parameters.Parameters_v<parametri>. Randurile sunt in ordinea perioadelor.
 */
public abstract class ValidatorRoot
{
    /** sumarul declaratiei dupa ultima validare */
    public Info _info;
    public List<DECError> _errors = new ArrayList<DECError>();
    /** versiunea folosita la ultima validare */
    public String _version;

    private String _name;
    private String[] _dateVersionTable;

    protected void initialize(String name, String[] dateVersionTable)
    {
        _name = name;
        _dateVersionTable = dateVersionTable;
    }

    /** Valideaza declaratia; intoarce true daca nu are erori. */
    public boolean validate(String fileName)
    {
        return run(fileName, 0, false);
    }

    /** Valideaza declaratia si o incarca in baza de date data de setarile din Params. */
    public boolean load(String fileName, long decId)
    {
        return run(fileName, decId, true);
    }

    private boolean run(String fileName, long decId, boolean writeDB)
    {
        _errors = new ArrayList<DECError>();
        _info = null;
        _version = null;
        try
        {
            // prima trecere citeste doar luna si anul, cu implementarea cea mai noua
            DECValidatorRoot impl = create(_dateVersionTable.length - 1);
            impl._extractValuesFlag = 1;
            impl.parse(fileName);
            int index = versionIndex(impl._info);
            if(index < 0)
            {
                _errors.addAll(impl._errors);
                _errors.add(new DECError(1, "VERSIUNE", "versiune inexistenta", impl.fillParams("declaratia @0@ nu are versiune pentru perioada @1@-@2@",
                    new Object[]{_name, impl._info._an, impl._info._luna})));
                return false;
            }
            _version = _dateVersionTable[index].split(" ")[1];
            impl = create(index);
            impl._info._decId = decId;
            impl._writeDB = writeDB;
            if(!writeDB)
            {
                impl.parse(fileName);
                _info = impl._info;
            }
            else
            {
                try(Connection connection = DriverManager.getConnection(Params.getProperty("jdbcUrl"),
                        Params.getProperty("jdbcUser"), Params.getProperty("jdbcPassword")))
                {
                    String reason = impl.getDbAccess().connectDB(connection);
                    if(reason != null) _errors.add(new DECError(1, "DB", "conectare", reason));
                    else impl.endDeclaratie(impl.parse(fileName));
                }
            }
            _errors.addAll(impl._errors);
        }
        catch(SQLException e)
        {
            _errors.add(new DECError(1, "DB", "conectare", e.getMessage()));
        }
        catch(ReflectiveOperationException e)
        {
            _errors.add(new DECError(1, "VERSIUNE", "implementare lipsa", e.toString()));
        }
        return _errors.isEmpty();
    }

    private DECValidatorRoot create(int index) throws ReflectiveOperationException
    {
        String[] row = _dateVersionTable[index].split(" ");
        String pachet = getClass().getPackage().getName();
        DECValidatorRoot impl = (DECValidatorRoot)Class.forName(pachet + ".v" + row[2] + ".ValidatorImpl")
            .getDeclaredConstructor().newInstance();
        impl._params = Class.forName(pachet + ".parameters.Parameters_v" + row[3]).getDeclaredConstructor().newInstance();
        impl._info = new Info();
        impl._info._indexOfPair = index;
        return impl;
    }

    /** Randul ultimei versiuni care incepe cel tarziu in perioada declaratiei, sau -1. */
    private int versionIndex(Info info)
    {
        int index = -1;
        try
        {
            long perioada = Long.parseLong(info._an) * 100 + Long.parseLong(info._luna);
            for(int i=0; i<_dateVersionTable.length; i++)
            {
                if(Long.parseLong(_dateVersionTable[i].substring(0, 7).replace("-", "")) <= perioada) index = i;
            }
        }
        catch(NumberFormatException e)
        {
            // perioada nu poate fi citita din declaratie
        }
        return index;
    }
}
