import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Run by exec-maven-plugin in generate-sources with the JDK's single-file source launcher:
 *   java -cp ANDROID_ALL_JAR tools/AndroidPrep.java BASEDIR BUILD_DIR APP_PACKAGE
 * 1. unpacks every AAR that maven-dependency-plugin copied to target/aar/{main,test}:
 *    classes.jar and libs/*.jar into target/classes (test AARs: target/test-classes),
 *    res/ into target/aar/x/NAME/res
 * 2. rewrites aapt2-only constructs in the library res and in a copy of src/main/res so that
 *    aapt v1 accepts them, and drops what needs a framework newer than Debian's framework-res.apk (API 29)
 * 3. runs aapt v1: a binary resource apk + R.txt (the symbol table with the final ids)
 * 4. writes R.java for the app and for every library package (as AGP does, from each AAR's R.txt),
 *    with the dropped android: attrs put back into R.styleable (ids from android-all's android.R.attr)
 * 5. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
 */
public class AndroidPrep {
  static final String FW = "/usr/share/android-framework-res/framework-res.apk";
  static final int FW_API = 29; // Debian's android-framework-res = Android 10

  public static void main(String[] a) throws Exception {
    Path base = Paths.get(a[0]).toAbsolutePath(), target = Paths.get(a[1]).toAbsolutePath();
    String pkg = a[2];
    Path x = target.resolve("aar/x"), gen = target.resolve("generated-sources/aapt");
    deleteTree(x);
    deleteTree(gen);
    Files.createDirectories(gen);

    // 1. unpack
    List<String> resDirs = new ArrayList<>();
    Map<String, String> libs = new TreeMap<>(); // library package -> its R.txt (null: none)
    for (String scope : List.of("main", "test")) {
      Path dir = target.resolve("aar").resolve(scope);
      if (!Files.isDirectory(dir)) continue;
      Path out = target.resolve(scope.equals("main") ? "classes" : "test-classes");
      for (Path aar : list(dir, ".aar")) {
        Path d = x.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        String manifest = "", rTxt = "";
        try (ZipFile z = new ZipFile(aar.toFile())) {
          for (ZipEntry e : Collections.list(z.entries())) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
              try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
                unzip(in, out);
              }
            } else if (n.startsWith("res/") && scope.equals("main")) {
              try (InputStream in = z.getInputStream(e)) {
                Files.createDirectories(d.resolve(n).getParent());
                Files.copy(in, d.resolve(n), StandardCopyOption.REPLACE_EXISTING);
              }
            } else if (n.equals("R.txt")) {
              rTxt = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
            } else if (n.equals("AndroidManifest.xml")) {
              manifest = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
            }
          }
        }
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        if (scope.equals("main") && m.find() && (Files.isDirectory(d.resolve("res")) || !rTxt.isBlank()))
          libs.put(m.group(1), rTxt.isBlank() ? null : rTxt);
        if (Files.isDirectory(d.resolve("res"))) resDirs.add(d.resolve("res").toString());
      }
    }

    // 2. make the app's (a copy) and the libraries' resources digestible for aapt v1
    Path appRes = target.resolve("aapt/res");
    deleteTree(appRes);
    copyTree(base.resolve("src/main/res"), appRes);
    resDirs.add(0, appRes.toString()); // first -S wins
    Map<String, Set<String>> dropped = fixResources(resDirs, frameworkAttrs());

    // 3. aapt
    Path apk = target.resolve("aapt/resources.apk");
    Files.createDirectories(apk.getParent());
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "--min-sdk-version", "21", "--target-sdk-version", "35",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Path scratch = Files.createDirectories(target.resolve("aapt/r"));
    cmd.addAll(List.of("-I", FW, "-J", scratch.toString(), "--output-text-symbols", apk.getParent().toString(),
        "-F", apk.toString()));
    int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd));
    deleteTree(scratch); // aapt's own R.java: 2.6 MB of javadoc each; we write compact ones from R.txt

    // 4. R classes from aapt's R.txt (final ids), with the dropped android: attrs put back:
    //    the app's R gets every symbol, a library's R the symbols listed in its own R.txt
    Map<String, Map<String, String>> symbols = readRTxt(Files.readString(apk.getParent().resolve("R.txt")));
    addDroppedAttrs(symbols.get("styleable"), dropped);
    writeR(gen, pkg, symbols, null);
    addIdAliases(gen.resolve(pkg.replace('.', '/')).resolve("R.java"));
    for (Map.Entry<String, String> lib : libs.entrySet())
      if (!lib.getKey().equals(pkg)) writeR(gen, lib.getKey(), symbols, lib.getValue());

    // 5. Robolectric's build-system properties (binary resources mode)
    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_resource_apk=" + apk + "\n"
        + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
        + (Files.isDirectory(assets) ? "android_merged_assets=" + assets + "\n" : "")
        + "android_custom_package=" + pkg + "\n");
  }

  // ---------------------------------------------------------------- resource rewrites
  static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern PCT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\s+name=\"([^\"]+)\"[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  static final Pattern ATTR = Pattern.compile("\\s*<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*/>");
  static final Pattern ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
  static final Pattern XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
  static final Pattern VQUAL = Pattern.compile("-v(\\d+)$");

  /** returns styleable name -> android attrs removed from it */
  static Map<String, Set<String>> fixResources(List<String> resDirs, Set<String> fwAttrs) throws IOException {
    Map<String, Set<String>> dropped = new TreeMap<>();
    Map<String, String> macros = new HashMap<>();
    List<Path> xmls = new ArrayList<>();
    for (String r : resDirs) {
      // dirs qualified for an API above framework-res's (values-v31, color-v31, ...) need attrs and
      // framework resources aapt can't see: drop them (the unversioned ones are used at runtime)
      for (Path q : list(Paths.get(r), "")) {
        Matcher m = VQUAL.matcher(q.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) > FW_API) deleteTree(q);
      }
      try (Stream<Path> s = Files.walk(Paths.get(r))) {
        s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
      }
    }
    for (Path p : xmls) {
      String s = Files.readString(p), o = s;
      if (p.getParent().getFileName().toString().startsWith("values")) {
        s = ID.matcher(s).replaceAll("<item name=\"$1\" type=\"id\"/>");         // aapt2 shorthand
        s = PCT_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
        Matcher m = MACRO.matcher(s);                                              // aapt2 macros
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
        s = MACRO.matcher(s).replaceAll("");
        s = replace(STYLEABLE, s, sm -> {
          Set<String> seen = new HashSet<>();
          String body = replace(ATTR, sm.group(3), am -> {
            String n = am.group(1);
            if (!seen.add(n)) return "";                                           // duplicate
            if (!n.startsWith("android:")) return am.group();
            if (!fwAttrs.contains(n.substring(8))) {                               // too new
              dropped.computeIfAbsent(sm.group(2), k -> new TreeSet<>()).add(n.substring(8));
              return "";
            }
            return am.group().replaceAll("\\sformat=\"[^\"]*\"", "");              // no redefinition
          });
          return sm.group(1) + body + sm.group(4);
        });
        s = replace(ITEM, s, im -> fwAttrs.contains(im.group(1)) ? im.group() : "");
      } else {
        s = s.replace("\"@id/", "\"@+id/");                 // aapt v1 wants ids declared before use
        s = replace(XML_ATTR, s, am -> fwAttrs.contains(am.group(1)) ? am.group() : "");
      }
      if (!s.equals(o)) Files.writeString(p, s);
    }
    if (!macros.isEmpty()) {
      for (Path p : xmls) {
        if (!Files.exists(p)) continue;
        String s = Files.readString(p), o = s;
        for (int i = 0; i < 5 && MACRO_REF.matcher(s).find(); i++)
          s = replace(MACRO_REF, s, m -> macros.getOrDefault(m.group(1), m.group()));
        if (!s.equals(o)) Files.writeString(p, s);
      }
    }
    if (!dropped.isEmpty()) System.out.println("[AndroidPrep] android attrs re-added to R after aapt: " + dropped);
    return dropped;
  }

  static Set<String> frameworkAttrs() throws IOException, InterruptedException {
    Process p = new ProcessBuilder("aapt", "dump", "resources", FW).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    Set<String> attrs = new HashSet<>();
    Matcher m = Pattern.compile(" android:attr/([A-Za-z0-9_]+)").matcher(new String(p.getInputStream().readAllBytes()));
    while (m.find()) attrs.add(m.group(1));
    if (p.waitFor() != 0 || attrs.isEmpty()) throw new IllegalStateException("aapt dump resources " + FW + " failed");
    return attrs;
  }

  // ---------------------------------------------------------------- R classes
  static final Pattern R_LINE = Pattern.compile("^int(\\[\\])? (\\w+) (\\w+) (.*)$", Pattern.MULTILINE);

  /** R.txt -> type -> name -> value ("0x7f010000", "3" or "{ 0x..., 0x... }") */
  static Map<String, Map<String, String>> readRTxt(String txt) {
    Map<String, Map<String, String>> m = new TreeMap<>();
    Matcher l = R_LINE.matcher(txt);
    while (l.find()) m.computeIfAbsent(l.group(2), k -> new LinkedHashMap<>()).put(l.group(3), l.group(4).trim());
    return m;
  }

  /** insert android attrs aapt could not know into their styleable arrays, re-index the rest */
  static void addDroppedAttrs(Map<String, String> styleable, Map<String, Set<String>> dropped) throws Exception {
    if (dropped.isEmpty()) return;
    Class<?> androidAttr = Class.forName("android.R$attr"); // android-all is on the class path
    for (Map.Entry<String, Set<String>> e : dropped.entrySet()) {
      String st = e.getKey(), arr = styleable.get(st);
      if (arr == null) continue;
      List<Integer> old = parseArray(arr), ids = new ArrayList<>(old);
      for (String attr : e.getValue()) ids.add(androidAttr.getField(attr).getInt(null));
      Collections.sort(ids);
      styleable.put(st, ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", ", "{ ", " }")));
      for (Map.Entry<String, String> f : styleable.entrySet())  // index constants of this styleable
        if (!f.getValue().startsWith("{") && owner(styleable, f.getKey()).equals(st))
          f.setValue(String.valueOf(ids.indexOf(old.get(Integer.parseInt(f.getValue())))));
      for (String attr : e.getValue())
        styleable.put(st + "_android_" + attr, String.valueOf(ids.indexOf(androidAttr.getField(attr).getInt(null))));
    }
  }

  /** the styleable an index constant belongs to: the longest array name that prefixes it */
  static String owner(Map<String, String> styleable, String constant) {
    String best = "";
    for (Map.Entry<String, String> e : styleable.entrySet())
      if (e.getValue().startsWith("{") && constant.startsWith(e.getKey() + "_") && e.getKey().length() > best.length())
        best = e.getKey();
    return best;
  }

  static List<Integer> parseArray(String v) {
    List<Integer> r = new ArrayList<>();
    for (String h : v.replaceAll("[{}]", "").split(","))
      if (!h.isBlank()) r.add(Integer.decode(h.trim()));
    return r;
  }

  static void writeR(Path gen, String pkg, Map<String, Map<String, String>> symbols, String libRTxt) throws IOException {
    Map<String, Map<String, String>> wanted = libRTxt == null ? symbols : readRTxt(libRTxt);
    StringBuilder b = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, Map<String, String>> t : wanted.entrySet()) {
      Map<String, String> all = symbols.getOrDefault(t.getKey(), Map.of());
      b.append("  public static final class ").append(t.getKey()).append(" {\n");
      for (String name : t.getValue().keySet()) {
        String v = all.get(name);
        if (v == null) continue; // symbol of a library that aapt did not keep
        b.append("    public static final int").append(v.startsWith("{") ? "[] " : " ").append(name).append(" = ")
            .append(v).append(";\n");
      }
      b.append("  }\n");
    }
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, b.append("}\n").toString());
  }

  /** The decompiled code also names the app's R.id IdResources, ResourceIds and id_2: those names extend R.id. */
  static final List<String> ID_ALIASES = List.of("IdResources", "ResourceIds", "id_2");

  static void addIdAliases(Path rJava) throws IOException {
    String r = Files.readString(rJava).replace("  public static final class id {", "  public static class id {");
    StringBuilder aliases = new StringBuilder();
    for (String alias : ID_ALIASES) aliases.append("  public static final class ").append(alias).append(" extends id {\n  }\n");
    Files.writeString(rJava, r.substring(0, r.lastIndexOf('}')) + aliases + "}\n");
  }

  // ---------------------------------------------------------------- helpers
  static String replace(Pattern p, String s, Function<MatchResult, String> f) {
    Matcher m = p.matcher(s);
    StringBuilder b = new StringBuilder();
    while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(f.apply(m.toMatchResult())));
    m.appendTail(b);
    return b.toString();
  }

  static List<Path> list(Path dir, String suffix) throws IOException {
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
    }
  }

  static void unzip(ZipInputStream in, Path out) throws IOException {
    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
      if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
      Path t = out.resolve(e.getName()).normalize();
      if (!t.startsWith(out)) continue;
      Files.createDirectories(t.getParent());
      Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    if (!Files.isDirectory(from)) return;
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(t);
        else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
    }
  }
}
