/*
 * Validation-only tests that rewrite the example declaration by plain text replacement, validate
 * it, and check the errors as DECError strings, the summary and the chosen version. They cover a
 * clean file, attribute faults, cross-field rule codes and structural faults. One validator is
 * reused across calls within a test, so each assertion reads the state left by the most recent
 * validate call.
 */
package garnonia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dec.DECError;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ValidatorTest {

  /**
   * These strings must match the example's sediuS elements character for character, because tests
   * use them as replacement targets.
   */
  static final String SEDIU_RO = "<sediuS statS=\"RO\" cifS=\"18563295\" denS=\"PUNCT DE LUCRU SIBIU\" adresaS=\"Str. Scurta 2, Sibiu\"/>";
  static final String SEDIU_DE = "<sediuS statS=\"DE\" cifS=\"DE123456789\" denS=\"FILIALA BERLIN\" adresaS=\"Hauptstrasse 3, Berlin\"/>";

  @TempDir
  Path dir;

  Validator validator = new Validator();

  /** Valideaza declaratia din exemplu cu inlocuirile date (text, inlocuitor, ...). */
  List<String> validate(String... replacements) throws IOException {
    // Pairs are applied in sequence, so later targets see earlier results; a target that is absent
    // leaves the text unchanged without any error.
    String xml = Files.readString(Paths.get("examples/s1030.xml"));
    for (int i = 0; i < replacements.length; i += 2) xml = xml.replace(replacements[i], replacements[i + 1]);
    Path file = dir.resolve("s1030.xml");
    Files.writeString(file, xml);
    // The boolean result is ignored; tests judge the run only by its error list.
    validator.validate(file.toString());
    // Errors become "severity code: message" strings so that assertions can match substrings.
    return validator._errors.stream().map(DECError::toString).collect(Collectors.toList());
  }

  /**
   * Each part needs only one error containing it, so a single error may satisfy several parts.
   */
  static void assertReported(List<String> errors, String... parts) {
    for (String part : parts) {
      assertTrue(errors.stream().anyMatch(e -> e.contains(part)), part + " not in " + errors);
    }
  }

  @Test
  void validDeclarationHasNoErrors() throws IOException {
    assertEquals(List.of(), validate());
  }

  @Test
  void summaryHoldsTheDeclaration() throws IOException {
    validate();
    assertEquals("L", validator._info._tipPerioada);
    assertEquals("12", validator._info._perioada);
    assertEquals("2011", validator._info._an);
    assertEquals("12345674", validator._info._cif);
    assertEquals("IONESCU ANA", validator._info._prenumeDeclar);
    assertEquals("12 - CONTABIL SEF", validator._info._functieDeclar);
    assertEquals("70", validator._info._sumaControl);
    assertEquals("J08/123/2005", validator._info._values.get("regCom"));
    assertEquals(List.of("RO - Romania", "DE - Germania"), List.of((String[]) validator._info._values.get("statS")));
    // For code 12 the function field holds the code with its label, while for 14 it holds only the
    // code.
    validate("calit_intocmit=\"12\"", "calit_intocmit=\"14\"");
    assertEquals("14", validator._info._functieDeclar);
  }

  @Test
  void versionIsChosenByPeriod() throws IOException {
    validate();
    assertEquals("J1.1.0", validator._version);
    // No version row starts by 2010-12, so the run stops with this error and leaves the summary
    // null.
    assertReported(validate("an=\"2011\"", "an=\"2010\""), "VERSIUNE: declaratia s1030 nu are versiune pentru perioada 2010-12");
    assertEquals(null, validator._info);
  }

  @Test
  void attributeFaultsAreEachReported() throws IOException {
    // Seven separate faults, including an extra attribute on the root and denS removed from the RO
    // sediuS element, each produce one error.
    List<String> errors = validate("luna=\"12\"", "luna=\"11\"", "cui=\"12345674\"", "cui=\"12345675\" extra=\"1\"",
        "den=\"EXEMPLU SRL\"", "den=\"" + "X".repeat(51) + "\"", "caen=\"6201\"", "caen=\"9999\"",
        "denS=\"PUNCT DE LUCRU SIBIU\" ", "", "statS=\"DE\"", "statS=\"XX\"");
    assertReported(errors, "luna = '11'", "cui = '12345675': CUI incorect", "den = 'XXX", "caen = '9999'",
        "nu poate avea atributul 'extra'", "denS = '': atribut obligatoriu lipsa", "statS = 'XX'");
    // Exactly seven errors confirms that no fault is reported twice and that no fault causes
    // further errors.
    assertEquals(7, errors.size());
    // Removing statS from the DE element shows that this missing mandatory attribute is reported
    // on its own.
    assertReported(validate("statS=\"DE\" ", ""), "statS = '': atribut obligatoriu lipsa");
  }

  @Test
  void crossFieldRulesAreReported() throws IOException {
    // Three changes, each breaking one rule, give exactly three codes: codJJ 12, a total of 71,
    // and an extra RO sediuS named ARAD placed before the DE element.
    List<String> errors = validate("codJJ=\"8\"", "codJJ=\"12\"", "totalPlata_A=\"70\"", "totalPlata_A=\"71\"",
        "<sediuS statS=\"DE\"", SEDIU_RO.replace("SIBIU", "ARAD") + "<sediuS statS=\"DE\"");
    assertReported(errors, "R18.1", "R30", "R24");
    assertEquals(3, errors.size());
    errors = validate("bifaMC=\"0\"", "bifaMC=\"1\"", "FILIALA BERLIN", "PUNCT DE LUCRU SIBIU");
    assertReported(errors, "R18.2", "R31");
    assertEquals(2, errors.size());
    // With bifaMC 1 and codJJ 41 the declaration is valid, so the combination itself triggers no
    // rule.
    assertEquals(List.of(), validate("bifaMC=\"0\"", "bifaMC=\"1\"", "codJJ=\"8\"", "codJJ=\"41\""));
  }

  @Test
  void structuralFaultsAreReported() throws IOException {
    // Changing the namespace makes the root element unknown, and the whole document is skipped
    // with it.
    assertReported(validate("declaratie:v1", "declaratie:v2"), "namespace 'mfp:anaf:dgti:s1030:declaratie:v2' nu face parte");
    assertReported(validate("<sediuS statS=\"DE\"", "<altceva/><sediuS statS=\"DE\""), "'altceva'");
    // Content after the closing root tag is not well-formed XML, so the parser error is reported
    // with its line number.
    assertReported(validate("</Bilant1030>", "</Bilant1030>\n" + SEDIU_RO), "XML: linia");
    // With the two element names swapped, sediuS cannot open the document, and the root it should
    // contain then occurs 0 times.
    assertReported(validate("<Bilant1030 ", "<sediuS ", "</Bilant1030>", "</sediuS>"),
        "'sediuS' nu este permis in aceasta pozitie", "'Bilant1030' apare de 0 ori");
    // Without sediuS elements the root's end directly follows its start, which is not an allowed
    // pair, and the minimum count check also fails.
    assertReported(validate(SEDIU_RO, "", SEDIU_DE, ""), "STRUCTURA: sfarsitul elementului 'Bilant1030'",
        "'sediuS' apare de 0 ori, minim 1");
    // The RO element is replaced by 1000 renamed DE copies; together with the original DE element
    // this gives 1001 sediuS elements.
    StringBuilder sedii = new StringBuilder();
    for (int i = 0; i < 1000; i++) sedii.append(SEDIU_DE.replace("BERLIN", "BERLIN " + i));
    assertReported(validate(SEDIU_RO, sedii.toString()), "'sediuS' apare de mai mult de 1000 ori");
    // Only the 1001st occurrence is rejected and skipped, so it produces the single error.
    assertEquals(1, validator._errors.size());
  }
}
