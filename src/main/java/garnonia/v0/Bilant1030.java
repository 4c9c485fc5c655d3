package garnonia.v0;

import dec.DECConst;

import java.util.Set;
import java.util.TreeSet;

/**
 *         id=0 - element @1030 : Informatii de identificare a entitatii;
 */
public class Bilant1030 extends DataObjectRoot
{
    public static final int TAG_COUNT = 1;
    
    public static final int ID_INT_BILANT1030 = 0;

    /* seturi in care se inregistreaza CIF-urile si DENUMIRILE sediilor secundare deja intalnite,
     * pentru depistarea aparitiilor multiple
     */
    Set<String> _cifUnic = new TreeSet<String>();
    /**
     * Both sets are filled by SediuS.aggregation through its parent reference and are emptied only
     * in initialization. Without that reset, secondary offices from an earlier declaration would
     * be reported as duplicates in the next one.
     */
    Set<String> _denUnic = new TreeSet<String>();
    
    // attributes
    /** @luna . */
    String _luna;
    /** If element have a valid int/date/string value this is set in this field */
    long _luna_f;
    /** _luna attribute - TRUE if value is valid */
    boolean _luna_ok;
    /** @an . */
    String _an;
    /** If element have a valid int/date/string value this is set in this field */
    long _an_f;
    /** _an attribute - TRUE if value is valid */
    boolean _an_ok;
    /** @cui . */
    String _cui;
    /** _cui attribute - TRUE if value is valid */
    boolean _cui_ok;
    /** @den . */
    String _den;
    /** _den attribute - TRUE if value is valid */
    boolean _den_ok;
    /** @adresa . */
    String _adresa;
    /** _adresa attribute - TRUE if value is valid */
    boolean _adresa_ok;
    /** @telefon . */
    String _telefon;
    /** _telefon attribute - TRUE if value is valid */
    boolean _telefon_ok;
    /** @regCom . */
    String _regCom;
    /** _regCom attribute - TRUE if value is valid */
    boolean _regCom_ok;
    /** @caen . */
    String _caen;
    /** _caen attribute - TRUE if value is valid */
    boolean _caen_ok;
    /** @bifaMC . */
    String _bifaMC;
    /** If element have a valid int/date/string value this is set in this field */
    long _bifaMC_f;
    /** _bifaMC attribute - TRUE if value is valid */
    boolean _bifaMC_ok;
    /** @tipBIL . */
    String _tipBIL;
    /** _tipBIL attribute - TRUE if value is valid */
    boolean _tipBIL_ok;
    /** @codTT . */
    String _codTT;
    /** If element have a valid int/date/string value this is set in this field */
    long _codTT_f;
    /** _codTT attribute - TRUE if value is valid */
    boolean _codTT_ok;
    /** @codJJ . */
    String _codJJ;
    /** If element have a valid int/date/string value this is set in this field */
    long _codJJ_f;
    /** _codJJ attribute - TRUE if value is valid */
    boolean _codJJ_ok;
    /** @nume_admin . */
    String _nume_admin;
    /** _nume_admin attribute - TRUE if value is valid */
    boolean _nume_admin_ok;
    /** @nume_intocmit . */
    String _nume_intocmit;
    /** _nume_intocmit attribute - TRUE if value is valid */
    boolean _nume_intocmit_ok;
    /** @calit_intocmit . */
    String _calit_intocmit;
    /** If element have a valid int/date/string value this is set in this field */
    long _calit_intocmit_f;
    /** _calit_intocmit attribute - TRUE if value is valid */
    boolean _calit_intocmit_ok;
    /** @nri_intocmit . */
    String _nri_intocmit;
    /** _nri_intocmit attribute - TRUE if value is valid */
    boolean _nri_intocmit_ok;
    /** @totalPlata_A . */
    String _totalPlata_A;
    /** If element have a valid int/date/string value this is set in this field */
    long _totalPlata_A_f;
    /** _totalPlata_A attribute - TRUE if value is valid */
    boolean _totalPlata_A_ok;
    /** @capP . */
    String _capP;
    /** If element have a valid int/date/string value this is set in this field */
    long _capP_f;
    /** _capP attribute - TRUE if value is valid */
    boolean _capP_ok;
    /** @rezC . */
    String _rezC;
    /** If element have a valid int/date/string value this is set in this field */
    long _rezC_f;
    /** _rezC attribute - TRUE if value is valid */
    boolean _rezC_ok;

    public Bilant1030(ValidatorImpl validatorImpl, DataObjectRoot parent)
    {
        super(validatorImpl, parent, TAG_COUNT);
    }

    /**
     * Reads the attributes in a fixed order. After each read, the validator's _integerValue and
     * _attributeOK belong only to that attribute, so they are copied into the matching _f and _ok
     * fields before the next read overwrites them.
     */
    public void checkTag(int fillindex)
    {
        startValidation(fillindex);

        // start for: attribute = @1030
        // attribute decl = luna <string>
        _luna = _validator.nextAttributeInInterval(12L, 12L, "luna", 0,1,1);
        // Must be copied right after the read; the next nextAttribute call replaces _integerValue.
        _luna_f = _validator._integerValue;
        _luna_ok = _validator._attributeOK;
        // attribute decl = an <string>
        _an = _validator.nextAttributeInInterval(2011L, 2100L, "an", 0,1,1);
        _an_f = _validator._integerValue;
        _an_ok = _validator._attributeOK;
        // only luna and an are needed when extracting values
        if (_validator._extractValuesFlag == 1) return;
        // attribute decl = cui <string>
        _cui = _validator.nextAttributeAsCui("cui",1);
        // In value-extraction mode checkTag returns before this point. Fields from cui onward keep
        // what initialization set (null, 0, false), and endValidation does not run for this fill
        // index.
        _cui_ok = _validator._attributeOK;
        // attribute decl = den <string>
        _den = _validator.nextAttribute("den",50,4,0);
        _den_ok = _validator._attributeOK;
        // attribute decl = adresa <string>
        _adresa = _validator.nextAttribute("adresa",200,4,0);
        _adresa_ok = _validator._attributeOK;
        // attribute decl = telefon <string>
        _telefon = _validator.nextAttribute("telefon",15,4,0);
        _telefon_ok = _validator._attributeOK;
        // attribute decl = regCom <string>
        _regCom = _validator.nextAttribute("regCom",18,4,1);
        _regCom_ok = _validator._attributeOK;
        // attribute decl = caen <string>
        _caen = _validator.nextAttributeInList(_params._coduriCaen, "caen",4,4,1);
        _caen_ok = _validator._attributeOK;
        // attribute decl = bifaMC <string>
        _bifaMC = _validator.nextAttributeInInterval(0L, 1L, "bifaMC", 0,1,1);
        _bifaMC_f = _validator._integerValue;
        _bifaMC_ok = _validator._attributeOK;
        // attribute decl = tipBIL <string>
        _tipBIL = _validator.nextAttributeInList(_params._tipBil, "tipBIL",2,4,1);
        _tipBIL_ok = _validator._attributeOK;
        // attribute decl = codTT <string>
        _codTT = _validator.nextAttributeInList(_params._listaCodJud, "codTT", 0,1,1);
        // codTT is checked against a list, but its numeric form is still kept because aggregation
        // compares it with codJJ.
        _codTT_f = _validator._integerValue;
        _codTT_ok = _validator._attributeOK;
        // attribute decl = codJJ <string>
        _codJJ = _validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_2, "codJJ", 0,1,1);
        _codJJ_f = _validator._integerValue;
        _codJJ_ok = _validator._attributeOK;
        // attribute decl = nume_admin <string>
        _nume_admin = _validator.nextAttribute("nume_admin",75,4,1);
        _nume_admin_ok = _validator._attributeOK;
        // attribute decl = nume_intocmit <string>
        _nume_intocmit = _validator.nextAttribute("nume_intocmit",75,4,1);
        _nume_intocmit_ok = _validator._attributeOK;
        // attribute decl = calit_intocmit <string>
        _calit_intocmit = _validator.nextAttributeInList(_params._nomenCalit, "calit_intocmit",0,1,1);
        _calit_intocmit_f = _validator._integerValue;
        _calit_intocmit_ok = _validator._attributeOK;
        // attribute decl = nri_intocmit <string>
        _nri_intocmit = _validator.nextAttribute("nri_intocmit",15,4,0);
        _nri_intocmit_ok = _validator._attributeOK;
        // attribute decl = totalPlata_A <string>
        _totalPlata_A = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15, "totalPlata_A", 0,1,1);
        // The three amounts are kept as longs so aggregation can check totalPlata_A against capP
        // plus rezC.
        _totalPlata_A_f = _validator._integerValue;
        _totalPlata_A_ok = _validator._attributeOK;
        // attribute decl = capP <string>
        _capP = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15, "capP", 0,1,1);
        _capP_f = _validator._integerValue;
        _capP_ok = _validator._attributeOK;
        // attribute decl = rezC <string>
        _rezC = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15, "rezC", 0,1,1);
        _rezC_f = _validator._integerValue;
        _rezC_ok = _validator._attributeOK;
        // end for: attribute = @1030

        endValidation(fillindex);
    }
    
    /**
     * Cross-field rules, applied after checkTag has filled the _f fields. R18.1: when bifaMC is 0,
     * codJJ must equal codTT. R18.2: otherwise codJJ must be 41. R24: totalPlata_A must equal capP
     * + rezC. Each broken rule adds one error; processing does not stop.
     */
    public void aggregation(int fillindex)
    {
        // if --> control for atribute 'bifa'
        if(_bifaMC_f == 0)
        {
            // With bifaMC 0, codJJ 12 and codTT 12 pass, while codJJ 12 and codTT 40 raise R18.1.
            if(_codJJ_f != _codTT_f)
            {                  
                _validator.addError(1, "R18.1", "", _validator.fillParams("Daca bifaMC (@0@) = 0 (@1@) atunci codJJ (@2@) = codTT (@3@)" ,         
                    new Object[]{Long.toString(_bifaMC_f), Long.toString(0), Long.toString(_codJJ_f), Long.toString(_codTT_f)}));
            }
        }
        else
        {
            // Any non-zero bifaMC means codJJ must be exactly 41.
            if(_codJJ_f != 41)
            {                  
                _validator.addError(1, "R18.2", "", _validator.fillParams("Daca bifa_MC (@0@) <> 0 (@1@) atunci codJJ (@2@) = 41" ,         
                    new Object[]{Long.toString(_bifaMC_f), Long.toString(0), Long.toString(_codJJ_f)}));
            }
        }
        
        // total proprii: 
        if(_totalPlata_A_f != _capP_f + _rezC_f)
        {
            // For example, capP 100 and rezC -30 require totalPlata_A 70. The message shows the
            // computed sum next to the declared total.
            _validator.addError(1, "R24", "", _validator.fillParams("totalPlata_A (@0@) = capP + rezC (@1@)" ,         
                new Object[]{Long.toString(_totalPlata_A_f), Long.toString(_capP_f + _rezC_f)}));
        }
    }
    
    /**
     * Resets every field to null, 0 or false and clears the duplicate sets. Call it before reusing
     * this object for another declaration.
     */
    public void initialization()
    {
        _luna = null; _luna_f = 0; _luna_ok = false;
        _an = null; _an_f = 0; _an_ok = false;
        _cui = null; _cui_ok = false;
        _den = null; _den_ok = false;
        _adresa = null; _adresa_ok = false;
        _telefon = null; _telefon_ok = false;
        _regCom = null; _regCom_ok = false;
        _caen = null; _caen_ok = false;
        _bifaMC = null; _bifaMC_f = 0; _bifaMC_ok = false;
        _tipBIL = null; _tipBIL_ok = false;
        _codTT = null; _codTT_f = 0; _codTT_ok = false;
        _codJJ = null; _codJJ_f = 0; _codJJ_ok = false;
        _nume_admin = null; _nume_admin_ok = false;
        _nume_intocmit = null; _nume_intocmit_ok = false;
        _calit_intocmit = null; _calit_intocmit_f = 0; _calit_intocmit_ok = false;
        _nri_intocmit = null; _nri_intocmit_ok = false;
        _totalPlata_A = null; _totalPlata_A_f = 0; _totalPlata_A_ok = false;
        _capP = null; _capP_f = 0; _capP_ok = false;
        _rezC = null; _rezC_f = 0; _rezC_ok = false;
        
        _cifUnic.clear();
        _denUnic.clear();
    }
}
