package dec;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sumarul declaratiei, completat de finalizareDocument.
 */
public class Info
{
    public int _indexOfPair;
    public long _decId;
    public String _tipPerioada;
    public String _luna;
    public String _perioada;
    public String _an;
    public String _cif;
    public String _denumire;
    public String _adresa;
    public String _telefon;
    public String _numeDeclar;
    public String _prenumeDeclar;
    public String _functieDeclar;
    public String _sumaControl;
    /** valorile suplimentare, String sau String[], in ordinea in care au fost puse */
    public Map<String, Object> _values = new LinkedHashMap<String, Object>();

    public void setValue(String name, String value)
    {
        _values.put(name, value);
    }

    public void setValue(String name, String[] values)
    {
        _values.put(name, values);
    }
}
