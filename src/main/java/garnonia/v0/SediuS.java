package garnonia.v0;

/**
 *         id=0 - element complex-nonaggregate @sediuS : Identificarea sediului secundar (0..N);
 */
public class SediuS extends DataObjectRoot
{
    public static final int TAG_COUNT = 1;

    public static final int ID_INT_SEDIUS = 0;

    // attributes
    /** @statS . */
    String _statS;
    /** _statS attribute - TRUE if value is valid */
    boolean _statS_ok;
    /** @cifS . */
    String _cifS;
    /** If element have a valid int/date/string value this is set in this field */
    long _cifS_f;
    /** _cifS attribute - TRUE if value is valid */
    boolean _cifS_ok;
    /** @denS . */
    String _denS;
    /** _denS attribute - TRUE if value is valid */
    boolean _denS_ok;
    /** @adresaS . */
    String _adresaS;
    /** _adresaS attribute - TRUE if value is valid */
    boolean _adresaS_ok;
    
    public SediuS(ValidatorImpl validatorImpl, DataObjectRoot parent)
    {
        super(validatorImpl, parent, TAG_COUNT);
    }
    
    public void checkTag(int fillindex)
    {
        startValidation(fillindex);

        // start for: attribute = @sediuS
        // attribute decl = statS <pattern>;
        _statS = _validator.nextAttributeInList(_params._listaState, "statS",2, 4 ,1);
        _statS_ok = _validator._attributeOK;
        // RO offices have cifS checked as a CUI. Other offices have it read as ordinary text.
        if(_statS.equals("RO"))
        {
            // attribute decl = cifS  <string>
            _cifS = _validator.nextAttributeAsCui("cifS",1); 
            _cifS_ok = _validator._attributeOK;
        }
        else
        {
            // attribute decl = cifS  <string>
            _cifS = _validator.nextAttribute("cifS",50,4,0);
            _cifS_ok = _validator._attributeOK;
        }
        // attribute decl = denS  <string>
        _denS = _validator.nextAttribute("denS",50,4,1);
        _denS_ok = _validator._attributeOK;
        // attribute decl = adresaS <string>
        _adresaS = _validator.nextAttribute("adresaS",200,4,1);
        _adresaS_ok = _validator._attributeOK;
        // end for: attribute = @sediuS

        endValidation(fillindex);
    }

    /**
     * Reports repeated secondary offices within one Bilant1030. The first occurrence of a key is
     * recorded in the parent's set, and later ones raise R30 for cifS or R31 for denS. Keys are
     * trimmed, so "123 " and "123" collide, but the comparison is case-sensitive. cifS is checked
     * only for valid RO offices, and denS only when it passed validation.
     */
    public void aggregation(int fillindex)
    {
        // The parent must be a Bilant1030, or this cast throws.
        Bilant1030 parentObject = (Bilant1030)_parent;
        String duplicateKey = null;
        
        if(_statS_ok && _statS.equals("RO"))
        {
            duplicateKey = _cifS.trim();
            if(parentObject._cifUnic.contains(duplicateKey))
            {
               _validator.addError(1, "R30", "cifS are aparitii multiple",
                   _validator.fillParams("sediul secundar din RO cu cifS = '@0@' nu poate avea decat o singura aparitie" ,         
                   new Object[]{duplicateKey}));
            }
            else parentObject._cifUnic.add(duplicateKey);
        }
   
        if(_denS_ok)
        {
            duplicateKey = _denS.trim();
            if(parentObject._denUnic.contains(duplicateKey))
            {
                // The message shows the untrimmed statS and denS values.
                _validator.addError(1, "R31", "denS are aparitii multiple",
                    _validator.fillParams("sediul secundar din '@0@' cu denS = '@1@' are aceeasi denS cu un sediu secundar anterior" ,         
                    new Object[]{_statS, _denS}));
            }
            else parentObject._denUnic.add(duplicateKey);
        }
    }

    /**
     * Only this office's fields are reset. The parent's duplicate sets persist until
     * Bilant1030.initialization.
     */
    public void initialization()
    {
        _statS = null; _statS_ok = false;
        _cifS = null; _cifS_f = 0; _cifS_ok = false;
        _denS = null; _denS_ok = false;
        _adresaS = null; _adresaS_ok = false;
    }
}
