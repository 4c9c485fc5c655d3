/*
 * Command-line entry point that either only validates a declaration file (one argument) or loads a
 * settings file and then validates and loads the declaration under a numeric id (three arguments).
 * In both cases it then prints the version used, every error, the summary fields and extra values
 * when a summary exists, and a verdict. The exit code is 0 for a correct declaration, 1 for one
 * with errors and 2 for a wrong argument count.
 */
package garnonia;

import dec.DECError;
import dec.Info;
import dec.Params;

import java.util.Map;

/**
 * Pornirea programului:
 *   declaratie.xml                      valideaza declaratia si afiseaza erorile si sumarul
 *   setari.properties id declaratie.xml valideaza declaratia, o incarca in baza de date si o arhiveaza
 * Iese cu 1 daca declaratia are erori.
 */
public class Main {

  public static void main(String[] args) throws Exception {
    Validator validator = new Validator();
    boolean ok;
    if (args.length == 1) {
      ok = validator.validate(args[0]);
    }
    else if (args.length == 3) {
      // Settings must be loaded before the load call; a non-numeric id makes Long.parseLong throw
      // out of main.
      Params.load(args[0]);
      ok = validator.load(args[2], Long.parseLong(args[1]));
    }
    else {
      System.err.println("folosire: java -jar s1030.jar declaratie.xml");
      System.err.println("          java -jar s1030.jar setari.properties id declaratie.xml");
      System.exit(2);
      // The return is never reached, but without it the compiler would treat ok as possibly
      // unassigned below.
      return;
    }
    System.out.println("versiune: " + validator._version);
    for (DECError error : validator._errors) {
      System.out.println("eroare " + error);
    }
    Info info = validator._info;
    if (info != null) {
      System.out.println("tipPerioada: " + info._tipPerioada);
      System.out.println("luna: " + info._luna);
      System.out.println("perioada: " + info._perioada);
      System.out.println("an: " + info._an);
      System.out.println("cif: " + info._cif);
      System.out.println("denumire: " + info._denumire);
      System.out.println("adresa: " + info._adresa);
      System.out.println("telefon: " + info._telefon);
      System.out.println("numeDeclar: " + info._numeDeclar);
      System.out.println("prenumeDeclar: " + info._prenumeDeclar);
      System.out.println("functieDeclar: " + info._functieDeclar);
      System.out.println("sumaControl: " + info._sumaControl);
      for (Map.Entry<String, Object> value : info._values.entrySet()) {
        // Array values print one per line with a 1-based index, so two statS values print as
        // statS[1] and statS[2].
        if (value.getValue() instanceof String[]) {
          String[] values = (String[]) value.getValue();
          for (int i = 0; i < values.length; i++) {
            System.out.println(value.getKey() + "[" + (i + 1) + "]: " + values[i]);
          }
        }
        else System.out.println(value.getKey() + ": " + value.getValue());
      }
    }
    System.out.println(ok ? "declaratie corecta" : "declaratie cu " + validator._errors.size() + " erori");
    System.exit(ok ? 0 : 1);
  }

}
