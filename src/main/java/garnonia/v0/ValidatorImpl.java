/*
 * Validates a declaration document that arrives as a stream of start and end tags: one root
 * element, followed by up to a thousand repeated child elements, in the order allowed by a
 * precedence table. Parsed values go into a root object and a child array that are allocated once
 * and reused for later documents. When the root closes, the values can be written through a
 * database accessor, and a source PDF and ZIP are copied to destination folders; any failure is
 * recorded as an error. finalizareDocument then copies summary fields into an Info object.
 */
package garnonia.v0;

import dec.DECDbAccessRoot;
import dec.DECTag;
import dec.DECValidatorRoot;
import dec.Info;
import dec.Params;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;

import garnonia.Parameters;

public class ValidatorImpl extends DECValidatorRoot {

    static final String DEC_NAMESPACE = "mfp:anaf:dgti:s1030:declaratie:v1";

    static  final int ID_BILANT1030 = 0;    
    static  final int ID_SEDIUS = 1;

    /**
     * This value is both the tag's maximum occurrence count and the size of the preallocated
     * _sediuS array, so the two must stay equal.
     */
    static  final int MAX_OCC_SEDIUS = 1000; 

    private static DECTag[] _taguri = new DECTag[]{
        new DECTag("Bilant1030"           , ID_BILANT1030             , 1, 1, true   ),    
        new DECTag("sediuS"               , ID_SEDIUS                 , 1, MAX_OCC_SEDIUS, false),
    };

    /**
     * Each entry encodes an ordering rule between two tag ids, built by inherited helpers; init
     * receives this table together with the tag list.
     */
    private static long[] _tabelPrecedenta = new long[]{
        start(ID_BILANT1030),
        startStart(ID_SEDIUS, ID_BILANT1030),
        startEnd(ID_SEDIUS, ID_SEDIUS),
        endEnd(ID_BILANT1030, ID_SEDIUS),
        endStart(ID_SEDIUS, ID_SEDIUS),
    };

    /**
     * Stays null until getDbAccess creates it; finalizareDocument treats a non-null value as a
     * signal to skip filling Info.
     */
    private DbAccessImpl _dbObj=null;

    Bilant1030 _Bilant1030=null;
    SediuS[] _sediuS=null;
    /**
     * Counts the child elements that have closed. The child currently being parsed is therefore
     * _sediuS[_cntSediuS].
     */
    int _cntSediuS;

    public ValidatorImpl() {
        init(_taguri, _tabelPrecedenta, DEC_NAMESPACE);
    }

    /**
     * The first call allocates the root and all thousand children. Later calls only reset their
     * parameters, so objects are reused across documents.
     */
    public void initializareDocument() {
        if(_Bilant1030==null) {
            _Bilant1030 = new Bilant1030(this, null);


            _sediuS = new SediuS[MAX_OCC_SEDIUS];
            for(int i=0; i<MAX_OCC_SEDIUS; i++) _sediuS[i] = new SediuS(this, _Bilant1030);
        }
        else {
            _Bilant1030.setParams();


            for(int i=0; i<MAX_OCC_SEDIUS; i++) _sediuS[i].setParams();
        }
    }

    public void  finalizareDocument(Info info) {

        Parameters.Nomen nomen = new Parameters.Nomen();
        Parameters.Dictionar dictionar = new Parameters.Dictionar();

        if(_dbObj!=null) return;

        // date din document
        info._tipPerioada = "L";
        info._luna = adjustString(_Bilant1030._luna);
        info._perioada = adjustString(_Bilant1030._luna);
        info._an = adjustString(_Bilant1030._an);        


        // When the extraction flag is non-zero, only the period fields above are filled.
        if(_extractValuesFlag!=0) return;

        info._cif = adjustString(_Bilant1030._cui);
        info._denumire = adjustString(_Bilant1030._den);
        info._adresa =  adjustString(_Bilant1030._adresa);
        info._telefon = adjustString(_Bilant1030._telefon);
        info._numeDeclar = adjustString(_Bilant1030._nume_admin);
        info._prenumeDeclar = adjustString(_Bilant1030._nume_intocmit);

        // The binary search needs _nomenCalits to be sorted by the Nomen comparison. For example,
        // code 3 gives "3 - " plus the matched name when found, and just "3" when not found.
        nomen._code = (int)_Bilant1030._calit_intocmit_f;
        int nomenIndex = Arrays.binarySearch(_Bilant1030._params._nomenCalits, nomen);
        String functie="";
        if(nomenIndex<0) functie = Long.toString(_Bilant1030._calit_intocmit_f);
        else functie = Long.toString(_Bilant1030._calit_intocmit_f) + " - " + 
            _Bilant1030._params._nomenCalits[nomenIndex]._name;
        info._functieDeclar = adjustString(functie);

        info._sumaControl = adjustString(_Bilant1030._totalPlata_A);

        info.setValue("regCom", adjustString(_Bilant1030._regCom));
        info.setValue("caen",adjustString(_Bilant1030._caen));
        info.setValue("bifaMC", adjustString(_Bilant1030._bifaMC));
        info.setValue("tipBIL",adjustString(_Bilant1030._tipBIL));
        info.setValue("nri_intocmit",adjustString(_Bilant1030._nri_intocmit));
        info.setValue("capP",adjustString(_Bilant1030._capP));
        info.setValue("rezC",adjustString(_Bilant1030._rezC));

        // Sized by _cntSediuS, so only children that completed an end tag are reported.
        String[] statS = new String[_cntSediuS];
        String[] cifS = new String[_cntSediuS];
        String[] denS = new String[_cntSediuS];
        String[] adresaS = new String[_cntSediuS];

        for(int i=0; i<_cntSediuS; i++) {
            dictionar._code = _sediuS[i]._statS;
            // Same fallback as above: if the state code is not in the sorted dictionary, the raw
            // code is kept.
            int dictIndex = Arrays.binarySearch(_Bilant1030._params._dictState, dictionar);
            if(dictIndex<0) statS[i] = _sediuS[i]._statS;
            else statS[i] = _Bilant1030._params._dictState[dictIndex].toString();
            statS[i] = adjustString(statS[i]);
            cifS[i] = adjustString(_sediuS[i]._cifS);
            denS[i] = adjustString(_sediuS[i]._denS);
            adresaS[i] = adjustString(_sediuS[i]._adresaS);
        }
        info.setValue("statS", statS);
        info.setValue("cifS", cifS);
        info.setValue("denS", denS);
        info.setValue("adresaS", adresaS);
    }

    protected DECDbAccessRoot getDbAccess() {
        _dbObj = new DbAccessImpl();
        return _dbObj;
    }

    public int  validareStartTag(int tagId) {

        switch (tagId) {
        case ID_BILANT1030:
            // Resetting here makes each root restart child indexing at zero.
            _cntSediuS = 0;
            _Bilant1030.initialization();
            _Bilant1030.checkTag(Bilant1030.ID_INT_BILANT1030);

            // A flag value of 1 becomes 2 once a root starts.
            if(_extractValuesFlag==1) _extractValuesFlag=2;

            break;

        case ID_SEDIUS:
            // The index is not advanced here; it moves only when this child's end tag arrives.
            _sediuS[_cntSediuS].initialization();
            _sediuS[_cntSediuS].checkTag(SediuS.ID_INT_SEDIUS);

            break;
        };
        return 0;
    }

    public int validareEndTag(int tagId) {

        switch (tagId) {
        case ID_BILANT1030:
            _Bilant1030.aggregation(Bilant1030.ID_INT_BILANT1030);


            if(_writeDB) _dbObj.insertBilant1030(_Bilant1030);

            for(int i=0; i<_cntSediuS; i++) {    
                if(_writeDB) _dbObj.insertSediuS(_sediuS[i]);
            }
            // Error status is finalized before validariFinale, whose result becomes the
            // destination file name.
            finalizeErrorStatus();

            String tipDeclZip="";
            if(_writeDB) tipDeclZip=_dbObj.validariFinale();

            if(_writeDB) {
                long decId = _info._decId;
                // _cui must have at least two characters here; its last two characters name a
                // subfolder.
                String tmpCUI = _Bilant1030._cui.substring(_Bilant1030._cui.length()-2);

                String pdfSrc = Params.establishPath(Params.getProperty("sursaaixPath"), decId, ".pdf");
                // Builds bilantpdfPath/DECLARATION_NAME/xy/, where xy is the CUI suffix. For
                // example, a CUI ending in 47 gives .../NAME/47/ followed by tipDeclZip plus
                // ".pdf".
                String pdfDst = padPath(padPath(padPath(Params.getProperty("bilantpdfPath")) +
                                    Parameters.DECLARATION_name.toUpperCase())+tmpCUI);
                pdfDst = Params.establishPath(pdfDst, 0, null)+tipDeclZip+".pdf";

                if(pdfSrc != null && (new File(pdfSrc)).exists() && pdfDst!=null) {
                    // Any existing destination is deleted before copying, so the copy replaces it.
                    if((new File(pdfDst)).exists()) (new File(pdfDst)).delete();
                    String result = copyFile(pdfSrc, pdfDst);
                    if(result!=null) {
                        addError(3, "" , "", fillParams("eroare copiere sursa PDF (@0@) la destinatie PDF (@1@): @2@",
                                        new Object[]{pdfSrc, pdfDst, result}), 3);
                    } else {
                        // The source folder is decId modulo 100, padded to two digits. For
                        // example, decId 12305 gives "05" and 12345 gives "45".
                        String zipSrc = Params.establishPath(padPath(padPath(Params.getProperty
                                            ("sursaZipPath"))+(decId%100<10?("0"+Long.toString(decId%100)):Long.toString(decId%100))), decId, ".zip");
                        String zipDst = padPath(padPath(padPath(Params.getProperty("bilantPath")) +
                                            Parameters.DECLARATION_name.toUpperCase())+tmpCUI);
                        zipDst = Params.establishPath(zipDst, 0, null)+tipDeclZip+".zip";
                        if(zipSrc != null && (new File(zipSrc)).exists() && zipDst!=null) {
                            if((new File(zipDst)).exists()) (new File(zipDst)).delete();
                            result = copyFile(zipSrc, zipDst);
                            if(result!=null) {
                                addError(3, "" , "", fillParams("eroare copiere sursa ZIP (@0@) la destinatie ZIP (@1@): @2@",
                                                new Object[]{zipSrc, zipDst, result}), 3);
                                (new File(pdfDst)).delete();    // sterg fisierul PDF daca a ramas "suspendat" de la copiere
                            } else (new File(zipSrc)).delete(); // sterg zip-ul sursa

                        } else {
                            // The ZIP is only attempted after the PDF copy succeeded, so this
                            // branch removes that PDF again.
                            addError(3, "" , "", fillParams("cale sursa ZIP (@0@) sau cale destinatie ZIP (@1@) necompletate sau incorecte",
                                            new Object[]{zipSrc, zipDst}), 3);
                            (new File(pdfDst)).delete();    // sterg fisierul PDF daca a ramas "suspendat" de la copiere
                        }
                    }
                } else {
                    // If the PDF paths fail, neither file is copied.
                    addError(3, "" , "", fillParams("cale sursa PDF (@0@) sau cale destinatie PDF (@1@) necompletate sau incorecte",
                                    new Object[]{pdfSrc, pdfDst}), 3);
                }
            }
            break;

        case ID_SEDIUS:
            // The count is incremented only after aggregation, so it covers only completed
            // children.
            _sediuS[_cntSediuS].aggregation(SediuS.ID_INT_SEDIUS);
            _cntSediuS++;
            break;
        };
        return 0;
    }


    /**
     * Appends the platform separator unless the path already ends with a slash or backslash; null
     * is returned unchanged.
     */
    private static String padPath(String path) {

        if(path == null
           || path.endsWith("/")
           || path.endsWith("\\")) return path;
        else return path+File.separator;
    }

    /**
     * Returns null on success, or the caught Throwable's text on failure. Callers test for null,
     * and try-with-resources closes both streams.
     */
    private String copyFile(String sourceFile, String dstFile) {

        try(FileInputStream fis  = new FileInputStream(sourceFile);
            FileOutputStream fos = new FileOutputStream(dstFile)) {
            byte[] buf = new byte[1024];
            int i = 0;
            // Copies in 1024-byte chunks and writes only the bytes read, so a short final chunk is
            // not padded.
            while((i=fis.read(buf))!=-1) {
                fos.write(buf, 0, i);
            }
            return null;
        }    
        catch (Throwable aThr) {
            return aThr.toString();
        }
    }

    protected void endDeclaratie(int stareDeclaratie)
    {
        // Depends on _dbObj having been created by getDbAccess.
        _dbObj.endDeclaratie(stareDeclaratie);
    }


}
