package dec;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Radacina implementarilor unei declaratii. Parcurge fisierul XML cu SAX si verifica pentru
 * fiecare element namespace-ul, numele, ordinea dupa tabela de precedenta si numarul de aparitii
 * dupa tabela de taguri; un element gresit este raportat si sarit impreuna cu continutul lui.
 * Pentru un element corect cheama validareStartTag/validareEndTag, care citesc si verifica
 * atributele prin metodele next*.
 */
public abstract class DECValidatorRoot extends DefaultHandler
{
    public Info _info;
    /** atributul citit ultima data este prezent si valid */
    public boolean _attributeOK;
    /** valoarea numerica a atributului citit ultima data */
    public long _integerValue;
    /** 1: se citesc doar valorile pentru alegerea versiunii; hook-ul il face 2 si parcurgerea se opreste */
    public int _extractValuesFlag;
    public boolean _writeDB;

    Object _params;
    List<DECError> _errors = new ArrayList<DECError>();
    /** 0 acceptata, 1 cu erori, sau starea data de addError */
    int _stareDeclaratie;

    private DECTag[] _tags;
    private long[] _precedence;
    private String _namespace;
    private int[] _occurrences;
    private int _lastEvent;
    private int _skipDepth;
    private String _element;
    private Attributes _attributes;
    private Object _attribList;
    private Set<String> _attribNames;

    protected void init(DECTag[] tags, long[] precedence, String namespace)
    {
        _tags = tags;
        _precedence = precedence;
        _namespace = namespace;
    }

    // Un eveniment este 0 (inceputul documentului), 2*id+1 (start) sau 2*id+2 (end); o pereche
    // permisa leaga evenimentul a de evenimentul b dupa care poate urma direct.
    private static int event(int id, boolean end)
    {
        return 2 * id + (end ? 2 : 1);
    }

    private static long pair(int a, int b)
    {
        return ((long)a << 32) | b;
    }

    /** startul lui a poate fi primul eveniment */
    public static long start(int a)
    {
        return pair(event(a, false), 0);
    }

    public static long startStart(int a, int b)
    {
        return pair(event(a, false), event(b, false));
    }

    public static long startEnd(int a, int b)
    {
        return pair(event(a, false), event(b, true));
    }

    public static long endEnd(int a, int b)
    {
        return pair(event(a, true), event(b, true));
    }

    public static long endStart(int a, int b)
    {
        return pair(event(a, true), event(b, false));
    }

    public Object getParams()
    {
        return _params;
    }

    /** Parcurge fisierul si intoarce starea in care se termina declaratia. */
    int parse(String fileName)
    {
        _errors.clear();
        _stareDeclaratie = 0;
        _lastEvent = 0;
        _skipDepth = 0;
        _occurrences = new int[_tags.length];
        initializareDocument();
        try
        {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.newSAXParser().parse(new File(fileName), this);
            for(int i=0; i<_tags.length; i++)
            {
                if(_occurrences[i] < _tags[i]._minOcc)
                    addError(1, "STRUCTURA", "numar de aparitii", fillParams("elementul '@0@' apare de @1@ ori, minim @2@",
                        new Object[]{_tags[i]._name, _occurrences[i], _tags[i]._minOcc}));
            }
        }
        catch(SAXParseException e)
        {
            addError(1, "XML", "fisier XML incorect", fillParams("linia @0@: @1@", new Object[]{e.getLineNumber(), e.getMessage()}));
        }
        catch(Exception e)
        {
            // la extragerea valorilor parcurgerea este oprita de startElement
            if(_extractValuesFlag != 2) addError(1, "XML", "fisier XML incorect", String.valueOf(e.getMessage()));
        }
        finalizareDocument(_info);
        return _stareDeclaratie;
    }

    private int tagIndex(String uri, String localName)
    {
        for(int i=0; i<_tags.length; i++)
        {
            if(_tags[i]._name.equals(localName) && _namespace.equals(uri)) return i;
        }
        return -1;
    }

    private boolean allowed(int event)
    {
        long p = pair(event, _lastEvent);
        for(long q : _precedence)
        {
            if(q == p) return true;
        }
        return false;
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
    {
        if(_skipDepth > 0)
        {
            _skipDepth++;
            return;
        }
        int i = tagIndex(uri, localName);
        String error = null;
        if(i < 0) error = "elementul '@0@' din namespace '@1@' nu face parte din declaratie";
        else if(!allowed(event(_tags[i]._id, false))) error = "elementul '@0@' nu este permis in aceasta pozitie";
        else if(++_occurrences[i] > _tags[i]._maxOcc) error = "elementul '@0@' apare de mai mult de @2@ ori";
        if(error != null)
        {
            addError(1, "STRUCTURA", "structura incorecta", fillParams(error, new Object[]{qName, uri, i < 0 ? 0 : _tags[i]._maxOcc}));
            _skipDepth = 1;
            return;
        }
        _lastEvent = event(_tags[i]._id, false);
        _element = qName;
        _attributes = attributes;
        validareStartTag(_tags[i]._id);
        if(_extractValuesFlag == 2) throw new SAXException("valori extrase");
    }

    public void endElement(String uri, String localName, String qName)
    {
        if(_skipDepth > 0)
        {
            _skipDepth--;
            return;
        }
        int id = _tags[tagIndex(uri, localName)]._id;
        if(!allowed(event(id, true)))
            addError(1, "STRUCTURA", "structura incorecta", fillParams("sfarsitul elementului '@0@' nu este permis in aceasta pozitie", new Object[]{qName}));
        _lastEvent = event(id, true);
        validareEndTag(id);
    }

    /** Incepe citirea atributelor unui element; list este lista atributelor permise, pastrata de apelant, sau null. */
    public void initializeAtribList(Object list)
    {
        _attribList = list;
        _attribNames = new HashSet<String>();
    }

    /**
     * Raporteaza atributele elementului care nu sunt in lista celor permise. La prima trecere lista
     * este formata din numele citite si este intoarsa apelantului; dupa aceea intoarce null.
     */
    @SuppressWarnings("unchecked")
    public Object finalizeAttribCheck()
    {
        Set<String> allowed = _attribList != null ? (Set<String>)_attribList : _attribNames;
        for(int k=0; k<_attributes.getLength(); k++)
        {
            if(_attributes.getURI(k).isEmpty() && !allowed.contains(_attributes.getLocalName(k)))
                addError(1, "ATRIBUT", "atribut nepermis", fillParams("elementul '@0@' nu poate avea atributul '@1@'",
                    new Object[]{_element, _attributes.getLocalName(k)}));
        }
        return _attribList != null ? null : _attribNames;
    }

    private void attributeError(String name, String value, String message)
    {
        _attributeOK = false;
        addError(1, "ATRIBUT", "atribut incorect", fillParams("@0@/@1@ = '@2@': @3@", new Object[]{_element, name, value, message}));
    }

    /**
     * Citeste atributul elementului curent. type 1 = numar intreg, 4 = text; maxLen 0 = fara
     * verificarea lungimii; mandatory 1 = obligatoriu. Un atribut lipsa este intors ca "".
     */
    public String nextAttribute(String name, int maxLen, int type, int mandatory)
    {
        _attribNames.add(name);
        _integerValue = 0;
        _attributeOK = true;
        String value = _attributes.getValue("", name);
        if(value == null)
        {
            _attributeOK = false;
            if(mandatory == 1) attributeError(name, "", "atribut obligatoriu lipsa");
            return "";
        }
        if(maxLen > 0 && value.length() > maxLen) attributeError(name, value, "mai lung de " + maxLen + " caractere");
        else if(type == 1)
        {
            try
            {
                _integerValue = Long.parseLong(value);
            }
            catch(NumberFormatException e)
            {
                attributeError(name, value, "nu este numar intreg");
            }
        }
        return value;
    }

    /** list este String[] sau Long[], sortata. */
    public String nextAttributeInList(Object[] list, String name, int maxLen, int type, int mandatory)
    {
        String value = nextAttribute(name, maxLen, type, mandatory);
        if(_attributeOK && Arrays.binarySearch(list, type == 1 ? (Object)_integerValue : value) < 0)
            attributeError(name, value, "nu este in lista valorilor permise");
        return value;
    }

    public String nextAttributeInInterval(long min, long max, String name, int maxLen, int type, int mandatory)
    {
        String value = nextAttribute(name, maxLen, type, mandatory);
        if(_attributeOK && (_integerValue < min || _integerValue > max))
            attributeError(name, value, "nu este in intervalul [" + min + ", " + max + "]");
        return value;
    }

    /** Codul fiscal: 2-10 cifre, ultima fiind cifra de control calculata cu cheia 753217532. */
    public String nextAttributeAsCui(String name, int mandatory)
    {
        String value = nextAttribute(name, 10, 1, mandatory);
        if(_attributeOK)
        {
            String key = "753217532";
            int n = value.length() - 1;
            int sum = 0;
            for(int k=0; k<n; k++) sum += (value.charAt(n - 1 - k) - '0') * (key.charAt(8 - k) - '0');
            if(!value.matches("[0-9]{2,10}") || sum * 10 % 11 % 10 != value.charAt(n) - '0')
                attributeError(name, value, "CUI incorect");
        }
        return value;
    }

    public void addError(int severity, String code, String title, String message)
    {
        addError(severity, code, title, message, 1);
    }

    /** stare este starea in care se termina declaratia; se pastreaza cea mai mare. */
    protected void addError(int severity, String code, String title, String message, int stare)
    {
        _errors.add(new DECError(severity, code, title, message));
        if(stare > _stareDeclaratie) _stareDeclaratie = stare;
    }

    /** Pune argumentul i in locul lui @i@. */
    public String fillParams(String text, Object[] args)
    {
        for(int i=0; i<args.length; i++) text = text.replace("@" + i + "@", String.valueOf(args[i]));
        return text;
    }

    protected String adjustString(String value)
    {
        return value == null ? "" : value;
    }

    /** O declaratie cu erori nu se mai scrie mai departe: fara validari finale si fara arhivare. */
    protected void finalizeErrorStatus()
    {
        if(_stareDeclaratie != 0) _writeDB = false;
    }

    public abstract void initializareDocument();

    public abstract void finalizareDocument(Info info);

    public abstract int validareStartTag(int tagId);

    public abstract int validareEndTag(int tagId);

    protected abstract DECDbAccessRoot getDbAccess();

    protected abstract void endDeclaratie(int stareDeclaratie);
}
