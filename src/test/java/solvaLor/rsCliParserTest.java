package solvaLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;

import org.junit.Test;

/**
*********************************************************************
*
* Runs the program as main does, on the sample configuration or on a
* configuration the test writes, and reads its output and result.
*
*********************************************************************/

public class rsCliParserTest {

  /**
   * Set by every run, so each check must follow the run it belongs to.
   */
  private String out;
  private String err;

  private int run(String args) {
    return run("stubs/sample-server.cfg", args);
  } // run

  private int run(String server, String args) {
    // Splitting on runs of spaces drops the empty string a trailing space would leave, so an empty
    // args string passes just the action and the -server pair.
    return run(("listPPRCPaths -server " + server + " " + args).split(" +"));
  } // run

  private int run(String[] args) {
    PrintStream oldOut = System.out, oldErr = System.err;
    ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
    // The finally block restores both streams and captures their text even if run throws, so later
    // tests still print to the console.
    System.setOut(new PrintStream(o));
    System.setErr(new PrintStream(e));
    try {
      return rsCliParser.run(args);
    } finally {
      System.setOut(oldOut);
      System.setErr(oldErr);
      out = o.toString();
      err = e.toString();
    } // try..finally
  } // run

  private String config(String lines) throws Exception {
    File f = File.createTempFile("server", ".cfg");
    f.deleteOnExit();
    FileWriter w = new FileWriter(f);
    // Every written configuration starts with control unit 12345 of type 2105, which -ess
    // 2105.12345 selects; the caller's lines give its adapters and paths.
    w.write("pcu 12345 2105\n" + lines);
    w.close();
    return f.getPath();
  } // config

  @Test
  public void listsEveryLss() {
    assertEquals(0, run("-ess 2105.12345"));
    String[] lines = out.split("\n");
    assertEquals("SourceServer=2105.12345", lines[0]);
    assertEquals("TotalPaths=4", lines[1]);
    assertTrue(lines[2].matches("SrcLss +SrcPort +TgtServer +TgtLss +Conn +Status +"));
    assertTrue(lines[3].matches("-+"));
    assertTrue(lines[4].matches("01 +0084 +12346 +01 +fibre +success +"));
    assertTrue(lines[5].matches("10 +0004 +12346 +10 +switched +success +"));
    assertTrue(lines[6].matches("10 +0005 +12346 +10 +direct +success +"));
    assertTrue(lines[7].matches("11 +0004 +12346 +11 +switched +failed +"));
    assertEquals(8, lines.length);
  } // listsEveryLss

  @Test
  public void listsOneLss() {
    assertEquals(0, run("-ess 2105.12345 -srclss 1"));
    assertTrue(out.contains("TotalPaths=1\n"));
    assertTrue(out.matches("(?s).*\n1 +0084 +12346 +01 +fibre +success +\n"));
  } // listsOneLss

  @Test
  public void findsTargetPortThroughSwitch() {
    // The columns follow the order given to -fmt, not the default order.
    assertEquals(0, run("-ess 2105.12345 -fmt tgtport,swid,swport,srcport -srclss 10"));
    assertTrue(out.matches("(?s).*\nTgtPort +SwId +SwPort +SrcPort +\n-+\n"
                           + "0024 +30001 +1C +0004 +\n0x0014 +undefined +undefined +0005 +\n"));
  } // findsTargetPortThroughSwitch

  @Test
  public void dropsHeader() {
    assertEquals(0, run("-ess 2105.12345 -nohead"));
    assertTrue(out.startsWith("SourceServer=2105.12345\nTotalPaths=4\n01 "));
  } // dropsHeader

  @Test
  public void tracesOnStandardError() {
    run("-ess 2105.12345");
    String listing = out;
    assertEquals(0, run("-ess 2105.12345 -trace"));
    // Tracing writes only to standard error, so the listing is the same with and without -trace.
    assertEquals(listing, out);
    assertTrue(err.startsWith("TRC_9200: "));
    assertTrue(err.contains("TRC_9215: "));
  } // tracesOnStandardError

  @Test
  public void refusesProperties() {
    String[] args = {"-ess 2105.1234", "-ess", "-ess 2105.12345 -srclss 20", "-ess 2105.12345 -srclss 123",
                     "-ess 2105.12345 -srclss xyz"};
    for (int x = 0; x < args.length; x++) {
      // The message argument names the failing case if one of these refused values gets another
      // result.
      assertEquals(args[x], 126, run(args[x]));
      assertTrue(err.startsWith("Error 126: "));
    } // for
    // An empty value can't pass through the space-splitting helper, so this array is built by
    // hand.
    assertEquals(126, run(new String[]{"listPPRCPaths", "-ess", ""}));
    assertEquals(125, run("-ess 2105.12345 -colour red"));
    assertEquals("Error 125: Property colour is not known.\n", err);
    assertEquals(108, run("-ess 2105.12345 -fmt srclss,bogus"));
    assertEquals(124, run("-srclss 10"));
    assertEquals(105, run(new String[]{"listPaths", "-ess", "2105.12345"}));
    // Only the last run's output is checked here.
    assertEquals("", out);
  } // refusesProperties

  @Test
  public void reportsServerErrors() throws Exception {
    assertEquals(601, run("no-such.cfg", "-ess 2105.12345"));
    assertEquals("Error 601: Cannot connect to server no-such.cfg.\n", err);
    assertEquals(603, run("-ess 2105.99999"));
    // This adapter has connection type 3, which setConnectionType rejects; the next configuration
    // has the target LSS zz, which isn't hex. Both end in 608.
    assertEquals(608, run(config("adapter 0004 0x0010 0 3 undefined\npath 10 0000012346 1 0x00 16 success 1\n"),
                          "-ess 2105.12345"));
    assertEquals(608, run(config("adapter 0004 0x0010 0 1 undefined\npath 10 0000012346 1 0x00 zz success 1\n"),
                          "-ess 2105.12345 -srclss 10"));
    // Checks only the output of the last run.
    assertEquals("", out);
  } // reportsServerErrors

} // rsCliParserTest
