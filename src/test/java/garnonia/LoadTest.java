/*
 * Integration tests for loading a declaration into the database. Before each test the base
 * settings are read and the four path settings are redirected into this test's temporary
 * directory. Each test then places or omits the PDF and ZIP source files, writes the example
 * declaration with optional text replacements, and loads it under id 1234. Finally it checks the
 * result, the first error, the newest database rows and the archived files.
 */
package garnonia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dec.Params;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Needs the database of s1030.properties, as .ci/run starts it. */
class LoadTest {

  @TempDir
  Path dir;

  Properties settings = new Properties();
  Validator validator = new Validator();
  Path pdf;
  Path zip;

  @BeforeEach
  void settings() throws IOException {
    try (FileInputStream in = new FileInputStream("s1030.properties")) {
      settings.load(in);
    }
    // Every directory the load reads from or writes to then lies under the temporary directory, so
    // separate runs do not share files.
    for (String path : new String[] {"sursaaixPath", "sursaZipPath", "bilantpdfPath", "bilantPath"}) {
      settings.setProperty(path, dir.resolve(path).toString());
    }
    // The parent directories are created here so that each test can decide only whether the PDF
    // and ZIP files exist.
    pdf = dir.resolve("sursaaixPath/1234.pdf");
    zip = dir.resolve("sursaZipPath/34/1234.zip");
    Files.createDirectories(zip.getParent());
    Files.createDirectories(pdf.getParent());
  }

  /**
   * Replacements come as text/replacement pairs applied in order; the settings are saved to a file
   * first because Params.load reads only from a file.
   */
  boolean load(String... replacements) throws IOException {
    try (FileOutputStream out = new FileOutputStream(dir.resolve("s1030.properties").toFile())) {
      settings.store(out, null);
    }
    // Params.load replaces the static settings as a whole, so changes made to settings by a test
    // take effect only through this call.
    Params.load(dir.resolve("s1030.properties").toString());
    String xml = Files.readString(Paths.get("examples/s1030.xml"));
    for (int i = 0; i < replacements.length; i += 2) xml = xml.replace(replacements[i], replacements[i + 1]);
    Files.writeString(dir.resolve("s1030.xml"), xml);
    return validator.load(dir.resolve("s1030.xml").toString(), 1234);
  }

  /** The last Bilant1030 row: its columns, then those of its sediuS rows. */
  List<String> lastDeclaration() throws SQLException {
    List<String> values = new ArrayList<>();
    try (Connection connection = DriverManager.getConnection(settings.getProperty("jdbcUrl"),
        settings.getProperty("jdbcUser"), settings.getProperty("jdbcPassword"));
        PreparedStatement bilant = connection.prepareStatement(
            "select id, cui, den, caen, totalPlata_A, stare from s1030_loader.bilant1030 order by id desc limit 1");
        PreparedStatement sedii = connection.prepareStatement(
            "select statS, cifS, denS, adresaS from s1030_loader.sediuS where bilant1030_id = ? order by id")) {
      ResultSet row = bilant.executeQuery();
      row.next();
      // Columns 2 to 6 skip id, so in the result index 3 is totalPlata_A and index 4 is stare,
      // which is how the other tests read them.
      for (int k = 2; k <= 6; k++) values.add(row.getString(k));
      // The id of the newest declaration row selects only its sediuS rows, in insertion order,
      // which are appended four columns each.
      sedii.setInt(1, row.getInt(1));
      ResultSet rows = sedii.executeQuery();
      while (rows.next()) {
        for (int k = 1; k <= 4; k++) values.add(rows.getString(k));
      }
    }
    return values;
  }

  Path archived(String path, String ext) {
    return dir.resolve(path).resolve("S1030/74/12345674_2011_12" + ext);
  }

  @Test
  void loadWritesRowsAndArchives() throws Exception {
    Files.writeString(pdf, "pdf");
    Files.writeString(zip, "zip");
    // The error list is the failure message, so a failing load shows why.
    assertTrue(load(), validator._errors.toString());
    assertEquals(List.of("12345674", "EXEMPLU SRL", "6201", "70", "0",
        "RO", "18563295", "PUNCT DE LUCRU SIBIU", "Str. Scurta 2, Sibiu",
        "DE", "DE123456789", "FILIALA BERLIN", "Hauptstrasse 3, Berlin"), lastDeclaration());
    assertEquals("pdf", Files.readString(archived("bilantpdfPath", ".pdf")));
    assertEquals("zip", Files.readString(archived("bilantPath", ".zip")));
    // After a successful load the source ZIP is gone and its content sits at the archive path.
    assertFalse(Files.exists(zip));
  }

  @Test
  void declarationWithErrorsIsNotArchived() throws Exception {
    Files.writeString(pdf, "pdf");
    Files.writeString(zip, "zip");
    // Raising totalPlata_A to 71 fails rule R24. The row is still written with stare 1, but
    // nothing is archived and the ZIP is left in place.
    assertFalse(load("totalPlata_A=\"70\"", "totalPlata_A=\"71\""));
    assertEquals("R24", validator._errors.get(0)._code);
    assertEquals(List.of("71", "1"), lastDeclaration().subList(3, 5));
    assertFalse(Files.exists(archived("bilantpdfPath", ".pdf")));
    assertTrue(Files.exists(zip));
  }

  @Test
  void missingPdfOrZipEndsInState3() throws Exception {
    // With neither source file present the first error concerns the PDF, has severity 3, and the
    // row ends in state 3.
    assertFalse(load());
    assertTrue(validator._errors.get(0)._message.startsWith("cale sursa PDF"), validator._errors.toString());
    assertEquals(3, validator._errors.get(0)._severity);
    assertEquals("3", lastDeclaration().get(4));

    // Once the PDF exists, the missing ZIP becomes the first error, and still nothing is archived.
    Files.writeString(pdf, "pdf");
    assertFalse(load());
    assertTrue(validator._errors.get(0)._message.startsWith("cale sursa ZIP"), validator._errors.toString());
    assertEquals("3", lastDeclaration().get(4));
    assertFalse(Files.exists(archived("bilantpdfPath", ".pdf")));
  }

  @Test
  void badPasswordIsReported() throws Exception {
    // lastDeclaration is not called afterwards because it would connect with the same wrong
    // password.
    settings.setProperty("jdbcPassword", "gresita");
    assertFalse(load());
    assertEquals("DB", validator._errors.get(0)._code);
  }
}
