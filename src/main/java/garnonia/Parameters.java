/*
 * Holds lookup arrays of codes, plus two code-name pair types whose natural order is by code
 * alone, so arrays of Nomen or Dictionar can be sorted or binary-searched by code.
 */
package garnonia;

public abstract class Parameters {

  public static final String DECLARATION_name = "s1030";

  public String[] _coduriCaen;
  public String[] _tipBil;
  public Long[] _listaCodJud;
  public Long[] _nomenCalit;
  public String[] _listaState;
  public Nomen[] _nomenCalits;
  public Dictionar[] _dictState;
  public int _indexOfPair;

  public static class Nomen
      implements Comparable {
    public int _code;
    public String _name;

    public Nomen(int code, String name) {
      _code = code;
      _name = name;
    }

    public Nomen() {
    }

    public int compareTo(Object o2) {
      return _code - ( (Nomen) o2)._code;
    }

  }

  public static class Dictionar
      implements Comparable {
    public String _code;
    public String _name;

    public Dictionar(String code, String name) {
      _code = code;
      _name = name;
    }

    public Dictionar() {
    }

    /**
     * Renders a pair with code "AB" and name "Alba" as "AB - Alba".
     */
    public String toString() {
      return _code + " - " + _name;
    }

    public int compareTo(Object o2) {
      // Codes compare as strings, so "10" sorts before "9".
      return _code.compareTo( ( (Dictionar) o2)._code);
    }

  }

}
