/*
 * Passes the declaration name and a one-entry version table to the inherited initialize on
 * construction.
 */
package garnonia;

import dec.ValidatorRoot;

public class Validator extends ValidatorRoot {

  public static final String DECLARATION_name = "s1030";
  private static String[] _dateVersionTable = {
      "2011-01 J1.1.0 0 0 2012-07-13"
  };

  public Validator() {
    initialize(DECLARATION_name, _dateVersionTable);
  }

}
