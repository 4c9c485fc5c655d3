package garnonia.v0;

import garnonia.Parameters;

/**
 * Fiecare element din declaratie va avea cate un obiect ce contine informatiile culese folosind API-ul lui validator
 * 
 * root va contine o refenrinta catre elementul parinte in declaratie
 */

public abstract class DataObjectRoot
{
    ValidatorImpl _validator;
    Parameters _params;
    // node in structura mare de tip arbore;
    DataObjectRoot _parent; 
    
    Object[] _attribFullList;
    
    public DataObjectRoot(ValidatorImpl validatorImpl, DataObjectRoot parent, int tagCount)
    {
        _validator = validatorImpl;
        _parent = parent;
        // Must run after _validator is assigned, because setParams reads from it.
        setParams();
        // A tag count of 0 still allocates one slot, so fill index 0 is always valid.
        if(tagCount == 0) tagCount = 1;
        _attribFullList = new Object[tagCount];
        for(int k=0; k<tagCount; k++) _attribFullList[k] = null;
    }

    public DataObjectRoot(ValidatorImpl validatorImpl, DataObjectRoot parent)
    {
        this(validatorImpl, parent, 1);
    }

    protected void startValidation(int fillindex)
    {
        // Passes the attribute list saved for this fill index, which is null on the first pass.
        _validator.initializeAtribList(_attribFullList[fillindex]);
    }
    
    protected void endValidation(int fillindex)
    {
        Object temp = _validator.finalizeAttribCheck();
        // A null result keeps the list saved earlier for this fill index.
        if(temp != null)
        {
            _attribFullList[fillindex] = temp;
        }
    }

    /**
     * Functie pentru punerea parintelui nodului curent in structura mare de tip arbore 
     * @param parent
     */
    public void setParent(DataObjectRoot parent)
    {
        this._parent = parent;
    }
    
    public void setParams()
    {
        // in declaratie parametrii se folosesc fara ca instanta de pair sa fie cunoscuta, pentru asta se va face 
        // explicita pozitia acttuala prin setarea campului _indexOfPair
        
        _params = (Parameters)_validator.getParams();
        _params._indexOfPair = _validator._info._indexOfPair;
    }
}
