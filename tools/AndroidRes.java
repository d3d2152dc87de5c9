/*
 * Prepares Android resources for a build in three stages. First it unpacks the AAR libraries: it
 * copies their classes, with support-library names rewritten, and their resources, rewritten so
 * aapt v1 accepts them. Next it pins resource ids through generated public.xml and ids.xml and
 * runs aapt package. Last it turns aapt's R.txt into R classes for the libraries and writes the
 * Robolectric test config. Two SHA-256 stamps let it skip work: stamp A covers the AARs, stamp B
 * all aapt inputs. The stages share the static paths that run sets and pass files under
 * buildDir/android between them.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiPredicate;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The resource step (see shared BUILD.md), run as {@code java tools/AndroidRes.java <basedir> <buildDir>}.
 * <ol>
 * <li>AARs in buildDir/aar-files: classes to buildDir/classes (references to the old support library rewritten to AndroidX, as
 *     the Jetifier does), res/ (rewritten for aapt v1) to buildDir/android/aar/NAME/res,
 *     plus R.txt, the manifest package and the resource symbols. Skipped while the AARs and this file are unchanged.</li>
 * <li>public.xml from the hand-written R classes under src/main/java, ids.xml from every {@code @+id/}, then aapt.</li>
 * <li>Library R classes from each AAR's R.txt with aapt's ids; test_config.properties for Robolectric.</li>
 * </ol>
 */
public class AndroidRes {
    /**
     * FRAMEWORK is both the -I include for aapt and the apk dumped for framework attr ids;
     * APP_PACKAGE is aapt's --custom-package and goes into the test config.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk", APP_PACKAGE = "com.calrenix.wawa";
    /**
     * AAR resource directories with a -vNN qualifier above this level are not unpacked, and attrs
     * unknown to FRAMEWORK are stripped from the AAR resources.
     */
    static final int FRAMEWORK_API = 29;
    /**
     * Path inside the local Maven repository; this jar's android.R$attr supplies ids for attrs
     * that FRAMEWORK lacks.
     */
    static final String ANDROID_ALL = "org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar";
    /**
     * run sets these from its arguments, and every helper resolves its files against them, so run
     * must set them before any helper is called.
     */
    static Path base, build, out, classes, gen;

    /**
     * Any exception is printed with its stack trace and the process exits with status 1, so the
     * calling build fails at this step.
     */
    public static void main(String[] args) {
        try {
            run(args);
        } catch (Exception e) {
            System.err.println("AndroidRes: failed: " + e);
            e.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * args[0] is the project base directory and args[1] the build directory; both are made
     * absolute so the paths in stamps and in the test config are stable.
     */
    static void run(String[] args) throws Exception {
        base = Path.of(args[0]).toAbsolutePath().normalize();
        build = Path.of(args[1]).toAbsolutePath().normalize();
        out = build.resolve("android");
        classes = build.resolve("classes");
        gen = build.resolve("generated-sources/aapt");
        long t0 = System.nanoTime();
        Files.createDirectories(out);

        // Sorting makes the listing, and so the stamp, independent of directory order; a missing
        // aar-files directory yields no AARs.
        List<Path> aarFiles = list(build.resolve("aar-files")).filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        // Stamp A mixes a constant prefix with this tool's source text and the path, size and
        // mtime of each AAR and of framework-res.apk, so a change to any of them unpacks again.
        String stampA = hash("A3", new String(Files.readAllBytes(base.resolve("tools/AndroidRes.java")), StandardCharsets.UTF_8),
                listing(aarFiles), listing(List.of(Path.of(FRAMEWORK))));
        Path classList = out.resolve("aar-classes.txt");
        // The stamp alone is not enough: the class list, android-attrs.txt and every class file
        // named in that list must still exist, or the AARs are unpacked again.
        boolean aarsFresh = stampA.equals(read(out.resolve("aar.stamp"))) && Files.exists(classList) && Files.exists(out.resolve("android-attrs.txt"))
                && Files.readAllLines(classList).stream().allMatch(f -> Files.exists(classes.resolve(f)));
        if (!aarsFresh) {
            // The stamp is removed before unpacking and written only after it succeeds, so an
            // interrupted run unpacks again next time.
            Files.deleteIfExists(out.resolve("aar.stamp"));
            unpackAars(aarFiles, classList);
            Files.writeString(out.resolve("aar.stamp"), stampA);
        }
        long t1 = System.nanoTime();

        Path res = base.resolve("src/main/res"), manifest = base.resolve("src/main/AndroidManifest.xml"), assets = base.resolve("src/main/assets");
        // The hand-written R files are part of stamp B, since changing their ids changes
        // public.xml.
        List<Path> rFiles = handWrittenRFiles();
        Path testConfig = build.resolve("generated-test-resources/android/com/android/tools/test_config.properties");
        // Stamp B starts from stamp A, so a changed AAR also reruns aapt; it adds listings of res,
        // the manifest, assets and the hand-written R files.
        String stampB = hash(stampA, listing(walk(res)), listing(List.of(manifest)), listing(walk(assets)), listing(rFiles));
        // Skipping also requires the outputs to exist: the resource package, the test config and
        // the generated-source directory.
        if (stampB.equals(read(out.resolve("aapt.stamp"))) && Files.exists(out.resolve("resources.ap_")) && Files.exists(testConfig) && Files.isDirectory(gen)) {
            System.out.printf("AndroidRes: up to date (%d ms)%n", ms(t0));
            return;
        }
        // Same rule as aar.stamp: with no stamp on disk, a failure anywhere below forces a full
        // rerun.
        Files.deleteIfExists(out.resolve("aapt.stamp"));
        List<Aar> aars = new ArrayList<>();
        // Each Aar is read from its unpacked directory, so a cached unpack and a fresh one are
        // read the same way.
        for (Path f : aarFiles) aars.add(new Aar(out.resolve("aar").resolve(name(f))));
        // Dependents first: a library's R.txt holds its dependencies' symbols too, so a longer R.txt means "depends on more".
        aars.sort(Comparator.comparingInt((Aar a) -> -a.rTxt.size()).thenComparing(a -> a.dir.getFileName().toString()));

        // Hand-written R classes: type -> name -> id, and their packages.
        Map<String, Map<String, Integer>> handIds = new TreeMap<>();
        // Filled by parseHandWrittenR: handIds holds type -> field -> id, and handPackages the
        // Java packages that hold a hand-written R.
        Set<String> handPackages = new TreeSet<>();
        parseHandWrittenR(rFiles, handIds, handPackages);

        // Everything res/ defines (type -> R-style name -> resource name), and every @+id/.
        Set<String> appSymbols = new TreeSet<>();
        // Paths are made relative to res because symbols takes the resource type from the first
        // path element (values, layout-land, ...).
        for (Path f : walk(res)) symbols(res.relativize(f), Files.readAllBytes(f), appSymbols);
        // putIfAbsent keeps the first resource name for each R field name; the app's own symbols
        // come first in the stream, then each AAR in the sorted order. For example "foo.bar" gives
        // field foo_bar -> "foo.bar".
        Map<String, Map<String, String>> defined = new HashMap<>();
        Set<String> plusIds = new TreeSet<>();
        for (Set<String> syms : Stream.concat(Stream.of(appSymbols), aars.stream().map(a -> a.symbols)).toList())
            for (String s : syms) {
                String[] ts = s.split(" ");
                // A symbol string is "type name"; for example "+id header" goes to plusIds and
                // "string app_name" goes to defined under "string".
                if (ts[0].equals("+id")) plusIds.add(ts[1]);
                else defined.computeIfAbsent(ts[0], k -> new HashMap<>()).putIfAbsent(rName(ts[1]), ts[1]);
            }
        // Ids created only by @+id/ get a defined entry too, so publicXml can pin hand-written ids
        // that refer to them.
        for (String id : plusIds) defined.computeIfAbsent("id", k -> new HashMap<>()).putIfAbsent(rName(id), id);

        // Both directories are extra -S inputs for aapt; public-res is listed first and ids-res
        // last.
        Path idsRes = out.resolve("ids-res"), publicRes = out.resolve("public-res");
        // Each @+id/ name becomes an item such as <item type="id" name="header"/>, so the id is
        // declared in a values file of its own.
        writeXml(idsRes.resolve("values/ids.xml"), plusIds.stream().map(id -> "<item type=\"id\" name=\"" + id + "\"/>"));
        // Pins the hand-written R ids (and one entry per other type) so aapt assigns the same
        // numbers the hand-written R constants hold.
        List<String> publics = publicXml(handIds, defined);
        writeXml(publicRes.resolve("values/public.xml"), publics.stream());

        // aapt
        deleteTree(gen);
        // gen was emptied just before, so no R.java from an earlier run stays behind for a package
        // that no longer gets one.
        Files.createDirectories(gen);
        // -m with -J writes R.java into gen, -F writes the resource package, and
        // --output-text-symbols writes R.txt into out, which is read below. --auto-add-overlay
        // lets later -S directories add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", out.resolve("resources.ap_").toString(),
                "--output-text-symbols", out.toString(), "-S", publicRes.toString()));
        // Optional inputs are added only when they exist; the AAR res directories follow in the
        // dependents-first order of aars.
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        for (Aar a : aars) if (Files.isDirectory(a.res)) cmd.addAll(List.of("-S", a.res.toString()));
        cmd.addAll(List.of("-S", idsRes.toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // The generated R goes into the app package.
        cmd.addAll(List.of("--custom-package", APP_PACKAGE));
        long t2 = System.nanoTime();
        Path log = out.resolve("aapt.log");
        // stdout and stderr both go to aapt.log, which is printed only when aapt fails.
        int rc = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start().waitFor();
        // On failure it prints the log and the full command and exits 1; aapt.stamp was already
        // deleted, so the next run retries.
        if (rc != 0) {
            System.err.println("AndroidRes: aapt failed (exit " + rc + "), full output in " + log + ":");
            Files.readAllLines(log).forEach(System.err::println);
            System.err.println("AndroidRes: command: " + String.join(" ", cmd));
            System.exit(1);
        }
        long t3 = System.nanoTime();

        // aapt's symbols; the hand-written R classes stay the R of their packages.
        RTxt table = new RTxt(out.resolve("R.txt"));
        // aapt's R.java is deleted in every package that has a hand-written R, so the hand-written
        // class stays that package's only R.
        for (String p : handPackages) Files.deleteIfExists(gen.resolve(p.replace('.', '/')).resolve("R.java"));
        List<String> moved = new ArrayList<>();
        // Compares each hand-written id with aapt's id for the same "type name"; mismatches are
        // only reported, at most 20 of them, and the build goes on.
        handIds.forEach((type, names) -> names.forEach((n, id) -> {
            Integer now = table.ints.get(type + " " + n);
            if (now != null && now.intValue() != id) moved.add(String.format("%s/%s 0x%08x->0x%08x", type, n, id, now));
        }));
        if (!moved.isEmpty())
            System.err.println("AndroidRes: WARNING " + moved.size() + " hand-written R ids differ from aapt's: " + moved.subList(0, Math.min(20, moved.size())));

        // libCounts[0] counts the library R classes written; libCounts[1] counts library symbols
        // without an id in aapt's table.
        int[] libCounts = writeLibraryRs(aars, table, handPackages);

        // Robolectric reads the manifest, the resource package and the custom package from this
        // properties file.
        write(testConfig, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + out.resolve("resources.ap_")
                + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
        // The stamp is written last, so a failure at any earlier step leaves no stamp.
        Files.writeString(out.resolve("aapt.stamp"), stampB);
        System.out.printf("AndroidRes: %d AARs%s, %d public ids, %d generated ids, %d library R classes%s; aars %d ms, aapt %d ms, total %d ms%n",
                aars.size(), aarsFresh ? " (cached)" : "", publics.size(), plusIds.size(), libCounts[0],
                libCounts[1] > 0 ? " (" + libCounts[1] + " library symbols not in aapt's table, left out)" : "", (t1 - t0) / 1_000_000, (t3 - t2) / 1_000_000, ms(t0));
    }

    /** Writes each library's R class (AARs with a package, an R.txt and no hand-written R); returns {classes, symbols aapt lacks}. */
    static int[] writeLibraryRs(List<Aar> aars, RTxt table, Set<String> handPackages) throws IOException {
        // The "name id" lines that unpackAars wrote: framework attr ids plus those found in
        // android-all.
        Map<String, Integer> androidAttrs = readMap(out.resolve("android-attrs.txt"));
        // TreeMaps keep packages, types and fields sorted, so the generated sources are identical
        // from run to run.
        Map<String, TreeMap<String, TreeMap<String, String>>> libs = new TreeMap<>(); // package -> type -> field -> value
        int missing = 0;
        // Skips AARs with no package, with an empty R.txt, or whose package has a hand-written R;
        // AARs that share a package are merged into one R.
        for (Aar a : aars)
            if (a.pkg != null && !handPackages.contains(a.pkg) && !a.rTxt.isEmpty())
                missing += a.rTxt.libraryR(table, androidAttrs, libs.computeIfAbsent(a.pkg, k -> new TreeMap<>()));
        for (var lib : libs.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n    private R() {}\n");
            lib.getValue().forEach((type, fields) -> {
                sb.append("\n    public static final class ").append(type).append(" {\n        private ").append(type).append("() {}\n");
                // A value starting with "{" is a styleable array literal, so the field type
                // becomes int[]; all other fields are int.
                fields.forEach((n, v) -> sb.append("        public static final int").append(v.startsWith("{") ? "[] " : " ").append(n).append(" = ").append(v).append(";\n"));
                sb.append("    }\n");
            });
            // The package name becomes a directory path under gen, replacing any R.java already
            // there.
            write(gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java"), sb.append("}\n").toString());
        }
        return new int[] {libs.size(), missing};
    }

    // ---------------------------------------------------------------- AARs

    /** An unpacked AAR: res/ (rewritten), R.txt, package name, symbols ("type name" and "+id name"). */
    static class Aar {
        final Path dir, res;
        final RTxt rTxt;
        final String pkg;
        final Set<String> symbols;

        Aar(Path dir) throws IOException {
            this.dir = dir;
            res = dir.resolve("res");
            rTxt = new RTxt(dir.resolve("R.txt"));
            String p = read(dir.resolve("package"));
            // read returns "" when the package file is absent, so an AAR whose manifest had no
            // package attribute gets a null pkg.
            pkg = p.isEmpty() ? null : p;
            // symbols.txt is written by unpackAar; without it the AAR contributes no symbols.
            symbols = new HashSet<>(Files.exists(dir.resolve("symbols.txt")) ? Files.readAllLines(dir.resolve("symbols.txt")) : List.of());
        }
    }

    static void unpackAars(List<Path> aarFiles, Path classList) throws Exception {
        // Deletes the class files copied from AARs last time, so classes of a removed or changed
        // AAR do not linger in classes/.
        if (Files.exists(classList)) for (String f : Files.readAllLines(classList)) Files.deleteIfExists(classes.resolve(f));
        deleteTree(out.resolve("aar"));
        // Runs aapt dump once; every AAR's rewrite checks android: attrs against this map.
        Map<String, Integer> framework = frameworkAttrs();
        // Concurrent sets, because the AARs are unpacked in parallel and all of them add to these
        // sets.
        Set<String> copied = ConcurrentHashMap.newKeySet(), duplicates = ConcurrentHashMap.newKeySet(), dropped = ConcurrentHashMap.newKeySet();
        Map<String, Jetifier> jetified = new ConcurrentHashMap<>();
        // Checked exceptions are wrapped with the AAR's path; the RuntimeException leaves forEach
        // and reaches main, which exits 1.
        aarFiles.parallelStream().forEach(f -> {
            try {
                unpackAar(f, framework, copied, dropped, duplicates, jetified);
            } catch (Exception e) {
                throw new RuntimeException("AndroidRes: " + f + ": " + e, e);
            }
        });
        // Copied into a TreeMap so the per-AAR reports print in name order.
        new TreeMap<>(jetified).forEach((aar, j) -> {
            if (j.classes > 0) System.out.println("AndroidRes: jetified " + aar + ": " + j.classes + " classes, " + j.entries + " constant pool entries");
            if (!j.unmapped.isEmpty()) System.err.println("AndroidRes: WARNING " + aar + " references support library classes with no AndroidX mapping: " + new TreeSet<>(j.unmapped));
        });
        // copied.add decides which AAR's copy of a shared path is written; the other copies only
        // land in duplicates, of which ten are shown.
        if (!duplicates.isEmpty()) System.err.println("AndroidRes: note: files in more than one AAR jar (one copy kept): " + duplicates.stream().sorted().limit(10).toList());
        // android: attributes the AARs use that framework-res.apk lacks: their ids come from android-all's android.R$attr.
        Map<String, Integer> attrs = new TreeMap<>(framework);
        // Attrs stripped from the resources still need ids for the library styleables, so they are
        // looked up in android-all; names not found there stay without an id.
        if (!dropped.isEmpty()) {
            System.out.println("AndroidRes: android: attributes unknown to framework-res.apk (API " + FRAMEWORK_API + "), left out of the AAR res: " + new TreeSet<>(dropped));
            attrs.putAll(androidAllAttrs(dropped));
        }
        // One "name id" line per attr, in decimal, which readMap parses back in writeLibraryRs.
        write(out.resolve("android-attrs.txt"), attrs.entrySet().stream().map(e -> e.getKey() + " " + e.getValue() + "\n").collect(Collectors.joining()));
        // The sorted list of copied entries; the next unpack deletes exactly these, and the
        // freshness check requires all of them to exist.
        write(classList, copied.stream().sorted().map(s -> s + "\n").collect(Collectors.joining()));
    }

    /**
     * API_DIR takes NN from a directory ending in -vNN; PLUS_ID takes names after @+id/, dots
     * included; MACRO takes a macro's name and body; MACRO_ELEMENT matches a whole macro element
     * with its leading space so it can be cut out; ANDROID_ELEMENT matches an attr or item element
     * named android:X; ANDROID_ATTRIBUTE matches an XML attribute android:X with a quoted value;
     * ANDROID_ATTR_TAG and FORMAT serve to drop format from attr tags named android:; ID_TAG and
     * ID_END match <id> elements; FRACTION matches a dimen whose value ends in % or %p.
     */
    static final Pattern API_DIR = Pattern.compile(".*-v(\\d+)$"), PLUS_ID = Pattern.compile("@\\+id/([\\w.]+)"),
            MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL),
            MACRO_ELEMENT = Pattern.compile("\\s*<macro\\b[^>]*?(/>|>.*?</macro>)", Pattern.DOTALL),
            MACRO_REF = Pattern.compile("@macro/(\\w+)"),
            ANDROID_ELEMENT = Pattern.compile("\\s*<(attr|item)\\b[^>]*?\\bname=\"android:(\\w+)\"[^>]*?(/>|>.*?</\\1>)", Pattern.DOTALL),
            ANDROID_ATTRIBUTE = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*(\"[^\"]*\"|'[^']*')"),
            ANDROID_ATTR_TAG = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^>]*>"),
            FORMAT = Pattern.compile("\\s+format=\"[^\"]*\""),
            ID_TAG = Pattern.compile("<id(\\s)"), ID_END = Pattern.compile("</id>"),
            FRACTION = Pattern.compile("<dimen(\\s+name=\"[^\"]+\")\\s*>(\\s*[-\\d.]+%p?\\s*)</dimen>");

    static void unpackAar(Path aar, Map<String, Integer> framework, Set<String> copied, Set<String> dropped, Set<String> duplicates,
            Map<String, Jetifier> jetified) throws Exception {
        // One directory per AAR, named after the file minus ".aar".
        Path dir = out.resolve("aar").resolve(name(aar));
        Files.createDirectories(dir);
        // AndroidX's own AARs keep their android/support names (AIDL interfaces, parcelizers): only other groups are jetified.
        Jetifier jetifier = name(aar).startsWith("androidx.") ? null : new Jetifier();
        if (jetifier != null) jetified.put(name(aar), jetifier);
        Map<String, byte[]> resFiles = new TreeMap<>();
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // The inner jar is read through a second ZipInputStream over the current entry and
                // is not closed, because closing it would close the AAR stream too.
                if (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar")) copyClasses(new ZipInputStream(zip), copied, duplicates, jetifier);
                else if (n.equals("R.txt")) Files.write(dir.resolve("R.txt"), zip.readAllBytes());
                else if (n.equals("AndroidManifest.xml")) {
                    // The package is taken from the package="..." attribute in the manifest text;
                    // with no match no package file is written.
                    Matcher m = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) write(dir.resolve("package"), m.group(1));
                } else if (n.startsWith("res/")) {
                    // The second path element is the directory, e.g. values-v31; with
                    // FRAMEWORK_API 29 that file is skipped, while values-v21 and plain drawable
                    // are kept, stored without the "res/" prefix.
                    Matcher api = API_DIR.matcher(n.split("/")[1]);
                    if (!api.matches() || Integer.parseInt(api.group(1)) <= FRAMEWORK_API) resFiles.put(n.substring(4), zip.readAllBytes());
                }
            }
        }
        // All macro definitions are collected before any file is rewritten, because a file may
        // refer to a macro defined in another values file.
        Map<String, String> macros = new HashMap<>();
        resFiles.forEach((n, b) -> {
            if (n.startsWith("values")) for (Matcher m = MACRO.matcher(new String(b, StandardCharsets.UTF_8)); m.find(); ) macros.put(m.group(1), m.group(2).trim());
        });
        Set<String> symbols = new TreeSet<>();
        for (var e : resFiles.entrySet()) {
            String n = e.getKey();
            byte[] b = e.getValue();
            // Only XML outside raw is rewritten, and the bytes are replaced only if the text
            // changed, so every other file is copied byte for byte.
            if (n.endsWith(".xml") && !n.startsWith("raw")) {
                String s = new String(b, StandardCharsets.UTF_8), t = rewrite(s, n.startsWith("values"), macros, framework, dropped);
                if (!t.equals(s)) b = t.getBytes(StandardCharsets.UTF_8);
            }
            Path f = dir.resolve("res").resolve(n);
            Files.createDirectories(f.getParent());
            Files.write(f, b);
            // Symbols are read from the bytes as written, so they match what aapt will see.
            symbols(Path.of(n), b, symbols);
        }
        write(dir.resolve("symbols.txt"), symbols.stream().map(s -> s + "\n").collect(Collectors.joining()));
    }

    /** The rewrites that let aapt v1 read newer AAR resources (BUILD.md's table). */
    static String rewrite(String s, boolean values, Map<String, String> macros, Map<String, Integer> framework, Set<String> dropped) {
        if (values) {
            // Macro definitions are removed; their references are inlined below.
            s = MACRO_ELEMENT.matcher(s).replaceAll("");
            // Turns <id name="x"> ... </id> into <item type="id" name="x"> ... </item>.
            s = ID_END.matcher(ID_TAG.matcher(s).replaceAll("<item type=\"id\"$1")).replaceAll("</item>");
            // For example <dimen name="x">50%</dimen> becomes <item type="dimen" format="fraction"
            // name="x">50%</item>.
            s = FRACTION.matcher(s).replaceAll("<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
        }
        // Every @macro/NAME, in any XML file, is replaced by the macro's resolved text.
        s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macro(m.group(1), macros, 0)));
        // An android: attr the framework map lacks is removed, both as an attr or item element in
        // values and as an XML attribute in layouts and drawables, and its name is added to
        // dropped. For example android:foo="1" disappears when "foo" is unknown.
        Pattern[] drops = {ANDROID_ELEMENT, ANDROID_ATTRIBUTE};
        for (Pattern p : drops)
            s = p.matcher(s).replaceAll(m -> {
                String attr = m.group(p == ANDROID_ELEMENT ? 2 : 1);
                if (framework.containsKey(attr)) return Matcher.quoteReplacement(m.group());
                dropped.add(attr);
                return "";
            });
        // Inside values, attr tags that name an android: attr lose their format attribute; the
        // rest of each tag stays as it was.
        if (values) s = ANDROID_ATTR_TAG.matcher(s).replaceAll(m -> Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
        return s;
    }

    static String macro(String name, Map<String, String> macros, int depth) {
        String v = macros.get(name);
        if (v == null || depth > 20) throw new IllegalStateException("unknown or cyclic @macro/" + name);
        Matcher m = MACRO_REF.matcher(v);
        return m.find() ? m.replaceAll(r -> Matcher.quoteReplacement(macro(r.group(1), macros, depth + 1))) : v;
    }

    static void copyClasses(ZipInputStream jar, Set<String> copied, Set<String> duplicates, Jetifier jetifier) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            boolean wanted = n.endsWith(".class") && !n.startsWith("META-INF/") && !n.endsWith("module-info.class") || n.matches("META-INF/[^/]+\\.kotlin_module");
            if (e.isDirectory() || !wanted) continue;
            // The first jar to add a path writes it; later copies are skipped and recorded as
            // duplicates.
            if (!copied.add(n)) {
                duplicates.add(n);
                continue;
            }
            Path f = classes.resolve(n);
            Files.createDirectories(f.getParent());
            byte[] b = jar.readAllBytes();
            // Only class files pass through the Jetifier; kotlin_module files are copied as they
            // are.
            Files.write(f, jetifier != null && n.endsWith(".class") ? jetifier.rewrite(b) : b);
        }
    }

    /**
     * The Jetifier's class rewrite: in a class file's constant pool, the CONSTANT_Utf8 entries that name old support library classes
     * (class entries, descriptors, signatures) get the AndroidX names of {@link #SUPPORT_TO_ANDROIDX}; the entries are rebuilt with
     * their new length and everything else stays byte-identical. String literals (entries a CONSTANT_String points to) stay.
     */
    static class Jetifier {
        /** Old name (a class, or a package ending in '/') -> AndroidX name: the support classes the served AARs reference. */
        static final Map<String, String> SUPPORT_TO_ANDROIDX = Map.ofEntries(
                Map.entry("android/support/annotation/", "androidx/annotation/"),
                Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
                Map.entry("android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"),
                Map.entry("android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"),
                Map.entry("android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"),
                Map.entry("android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"),
                Map.entry("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
                Map.entry("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
                Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
                Map.entry("android/support/v4/view/animation/FastOutSlowInInterpolator", "androidx/interpolator/view/animation/FastOutSlowInInterpolator"),
                Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
                Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
                Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
                Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"));
        /** A support name where a class name starts: at the start of the entry or after the 'L' of a descriptor. */
        static final Pattern SUPPORT = Pattern.compile("(?:^|(?<=L))android/support/[\\w/]+?(?=[;<$.]|$)");
        /**
         * Quick byte search: a class file without this sequence anywhere is returned unchanged
         * without being parsed.
         */
        static final byte[] MARK = "android/support/".getBytes(StandardCharsets.ISO_8859_1);

        /**
         * Counters for the report, updated under the instance lock.
         */
        int classes, entries;
        final Set<String> unmapped = ConcurrentHashMap.newKeySet();

        byte[] rewrite(byte[] b) throws IOException {
            if (indexOf(b, MARK, 0, b.length) < 0) return b;
            // constant_pool_count is the u2 at offset 8, after the magic and the two version
            // fields; entries start at offset 10 and use indices 1 to count-1.
            int count = u2(b, 8), pos = 10;
            int[] start = new int[count], end = new int[count];
            Set<Integer> literals = new HashSet<>();
            // The first pass records each entry's byte range; a Long or Double takes two index
            // slots, so the loop skips one and that slot keeps end 0.
            for (int i = 1; i < count; i++) {
                start[i] = pos;
                int tag = b[pos] & 0xff;
                pos += switch (tag) {
                    // A Utf8 entry is its tag, a u2 length and the bytes; for example length 5
                    // spans 8 bytes.
                    case 1 -> 3 + u2(b, pos + 1);                          // Utf8
                    // The Utf8 entries that String constants point to are collected so that string
                    // literals keep their text.
                    case 8 -> {                                           // String: its Utf8 is a literal
                        literals.add(u2(b, pos + 1));
                        yield 3;
                    }
                    case 7, 16, 19, 20 -> 3;                              // Class, MethodType, Module, Package
                    case 15 -> 4;                                         // MethodHandle
                    case 3, 4, 9, 10, 11, 12, 17, 18 -> 5;                // Integer, Float, refs, NameAndType, (Invoke)Dynamic
                    case 5, 6 -> 9;                                       // Long, Double: two slots
                    // An unknown tag means the pool cannot be walked, so the AAR fails instead of
                    // a class being written with an unknown layout.
                    default -> throw new IOException("constant pool tag " + tag + " at " + pos);
                };
                end[i] = pos;
                if (tag == 5 || tag == 6) i++;
            }
            ByteArrayOutputStream o = new ByteArrayOutputStream(b.length + 256);
            // The header and pool count are copied as they are; only entry lengths change, never
            // the number of entries.
            o.write(b, 0, 10);
            int changed = 0;
            for (int i = 1; i < count; i++) {
                // The unused second slot of a Long or Double has no bytes of its own.
                if (end[i] == 0) continue;
                // Only Utf8 entries that are not string literals and contain the marker are
                // decoded and mapped.
                if (b[start[i]] == 1 && !literals.contains(i) && indexOf(b, MARK, start[i] + 3, end[i]) >= 0) {
                    // Support names are ASCII: ISO-8859-1 keeps every other byte of the modified UTF-8 as it is.
                    String v = new String(b, start[i] + 3, end[i] - start[i] - 3, StandardCharsets.ISO_8859_1), w = jetify(v);
                    if (!w.equals(v)) {
                        byte[] nb = w.getBytes(StandardCharsets.ISO_8859_1);
                        // A Utf8 length is a u2, so a name longer than 65535 bytes cannot be
                        // stored.
                        if (nb.length > 0xffff) throw new IOException("constant too long after rewrite: " + w);
                        o.write(1);
                        o.write(nb.length >>> 8);
                        o.write(nb.length & 0xff);
                        o.write(nb);
                        changed++;
                        continue;
                    }
                }
                o.write(b, start[i], end[i] - start[i]);
            }
            // If no entry changed, the original array is returned and the counters are left as
            // they are.
            if (changed == 0) return b;
            // Everything after the pool refers to it by index, not by byte offset, so it is copied
            // verbatim after the resized entries.
            o.write(b, pos, b.length - pos);
            synchronized (this) {
                classes++;
                entries += changed;
            }
            return o.toByteArray();
        }

        /** {@code v} with each support class name mapped: the class itself, else its package ('/'-ended key). */
        String jetify(String v) {
            // A match starts at the beginning of the entry or after a descriptor's 'L' and ends
            // lazily before ; < $ . or the end. For example
            // "Landroid/support/v4/view/ViewCompat$1;" becomes
            // "Landroidx/core/view/ViewCompat$1;".
            return SUPPORT.matcher(v).replaceAll(m -> {
                String old = m.group(), now = SUPPORT_TO_ANDROIDX.get(old);
                String pkg = old.substring(0, old.lastIndexOf('/') + 1);
                // If there is no exact class entry, the package key is used, e.g.
                // android/support/annotation/NonNull becomes androidx/annotation/NonNull.
                if (now == null && SUPPORT_TO_ANDROIDX.containsKey(pkg)) now = SUPPORT_TO_ANDROIDX.get(pkg) + old.substring(pkg.length());
                // A name with no mapping stays as it was and is reported as a warning after
                // unpacking.
                if (now == null) unmapped.add(old);
                return Matcher.quoteReplacement(now == null ? old : now);
            });
        }

        /**
         * Reads a big-endian unsigned 16-bit value, the class file's u2.
         */
        static int u2(byte[] b, int at) {
            return (b[at] & 0xff) << 8 | b[at + 1] & 0xff;
        }

        /**
         * Returns the first index i in [from, to - what.length] where what occurs, or -1.
         */
        static int indexOf(byte[] b, byte[] what, int from, int to) {
            outer:
            for (int i = from; i + what.length <= to; i++) {
                for (int j = 0; j < what.length; j++) if (b[i + j] != what[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    /** name -> id of every attr in framework-res.apk, from {@code aapt dump resources}. */
    static Map<String, Integer> frameworkAttrs() throws Exception {
        // stderr is merged into stdout and read to the end before waitFor, so a full pipe cannot
        // stall aapt.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Map<String, Integer> attrs = new HashMap<>();
        Pattern spec = Pattern.compile("\\s*spec resource 0x(\\p{XDigit}+) android:attr/(\\w+):.*");
        try (BufferedReader r = p.inputReader()) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                // Ids are parsed unsigned from hex; framework attr ids stay positive as int, which
                // android-attrs.txt needs since it is written and read in decimal.
                if (m.matches()) attrs.put(m.group(2), Integer.parseUnsignedInt(m.group(1), 16));
            }
        }
        // A failing dump, or one with no attr lines, stops the build, since every AAR rewrite
        // depends on this map.
        if (p.waitFor() != 0 || attrs.isEmpty()) throw new IllegalStateException("aapt dump resources " + FRAMEWORK + " failed");
        return attrs;
    }

    /** Ids of the given android attrs from android-all's android.R$attr (empty if the jar is not in the local Maven repository). */
    static Map<String, Integer> androidAllAttrs(Set<String> names) throws Exception {
        // Uses the maven.repo.local system property if set, otherwise ~/.m2/repository.
        Path repo = Path.of(System.getProperty("maven.repo.local", System.getProperty("user.home") + "/.m2/repository"));
        Path jar = repo.resolve(ANDROID_ALL);
        Map<String, Integer> ids = new TreeMap<>();
        if (!Files.exists(jar)) {
            System.err.println("AndroidRes: " + jar + " missing; ids of " + names + " come from the AARs' R.txt");
            return ids;
        }
        // With a null parent, only the jar's own android.R$attr is loaded; the loader is closed
        // after the ids have been read.
        try (URLClassLoader cl = new URLClassLoader(new URL[] {jar.toUri().toURL()}, null)) {
            Class<?> attr = Class.forName("android.R$attr", true, cl);
            for (String n : names)
                try {
                    // The static field value is the attr id; a name the jar lacks only prints a
                    // note, and libraryR then falls back to the library's own array value.
                    ids.put(n, attr.getField(n).getInt(null));
                } catch (NoSuchFieldException e) {
                    System.err.println("AndroidRes: android.R$attr." + n + " not in " + jar);
                }
        }
        return ids;
    }

    // ---------------------------------------------------------------- symbols and R classes

    static final Set<String> NOT_RESOURCES = Set.of("declare-styleable", "public", "java-symbol", "eat-comment", "skip", "add-resource", "macro",
            "overlayable", "staging-public-group", "public-group", "resources");

    /** Adds "type name" for each resource that res file {@code rel} (e.g. values/x.xml, drawable-hdpi/a.9.png) defines and "+id name" for each @+id/. */
    static void symbols(Path rel, byte[] content, Set<String> out) {
        // Only files exactly one directory deep (type-dir/file) define resources; other paths are
        // ignored.
        if (rel.getNameCount() != 2) return;
        // The type is the directory name before its first '-', e.g. drawable-hdpi gives drawable;
        // the name is the file name up to its first dot, so a.9.png gives "drawable a".
        String type = rel.getName(0).toString().split("-")[0], file = rel.getFileName().toString();
        if (file.startsWith(".")) return;
        // @+id/ names are collected from every XML file except raw ones, including values, layouts
        // and menus.
        if (file.endsWith(".xml") && !type.equals("raw"))
            for (Matcher m = PLUS_ID.matcher(new String(content, StandardCharsets.UTF_8)); m.find(); ) out.add("+id " + m.group(1));
        if (!type.equals("values")) {
            out.add(type + " " + file.substring(0, file.indexOf('.') < 0 ? file.length() : file.indexOf('.')));
            return;
        }
        try {
            SAXParserFactory f = SAXParserFactory.newInstance();
            // External DTDs are not loaded, so a DOCTYPE in a values file does not trigger a DTD
            // fetch.
            f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            f.newSAXParser().parse(new InputSource(new ByteArrayInputStream(content)), new DefaultHandler() {
                final Deque<String> open = new ArrayDeque<>();

                @Override public void startElement(String uri, String local, String tag, Attributes at) {
                    // The parent is read before this tag is pushed, so it names the enclosing
                    // element.
                    String n = at.getValue("name"), parent = open.peek();
                    open.push(tag);
                    if (n == null || n.startsWith("android:")) return;
                    // A depth of 2 means a direct child of <resources>; <string name="x"> gives
                    // "string x", <item type="id" name="y"> gives "id y", and string-array gives
                    // "array".
                    if (open.size() == 2 && !NOT_RESOURCES.contains(tag)) {
                        String t = tag.equals("item") ? at.getValue("type") : tag.endsWith("array") ? "array" : tag;
                        if (t != null) out.add(t + " " + n);
                    } else if (tag.equals("attr") && "declare-styleable".equals(parent)) out.add("attr " + n);
                    else if ((tag.equals("enum") || tag.equals("flag")) && "attr".equals(parent)) out.add("id " + n);
                }

                @Override public void endElement(String uri, String local, String tag) {
                    open.pop();
                }
            });
        } catch (Exception e) {
            // A parse error is only reported; the symbols added before the error stay.
            System.err.println("AndroidRes: cannot read " + rel + ": " + e.getMessage());
        }
    }

    /** The field name aapt gives a resource name. */
    static String rName(String name) {
        // For example "abc.def-x" becomes "abc_def_x".
        return name.replaceAll("[.:-]", "_");
    }

    /** R.java, R.2.java, ... in each package directory where one of them declares class R. */
    static List<Path> handWrittenRFiles() throws IOException {
        // Matches R.java and names such as R.2.java anywhere under src/main/java.
        List<Path> candidates = walk(base.resolve("src/main/java")).stream().filter(p -> p.getFileName().toString().matches("R(\\..+)?\\.java")).toList();
        Set<Path> dirs = new HashSet<>();
        // A directory counts only when one of its candidate files declares class R; then every
        // candidate file in that directory is returned.
        for (Path p : candidates) if (Pattern.compile("\\bclass\\s+R\\b").matcher(Files.readString(p)).find()) dirs.add(p.getParent());
        return candidates.stream().filter(p -> dirs.contains(p.getParent())).toList();
    }

    /** Reads {@code int NAME = 0x7f..;} per nested type class (styleable left out) of each hand-written R class. */
    static void parseHandWrittenR(List<Path> files, Map<String, Map<String, Integer>> ids, Set<String> packages) throws IOException {
        // One pattern matches class declarations and int constants alike, so in source order each
        // constant belongs to the last class opened.
        Pattern token = Pattern.compile("\\bclass\\s+(\\w+)|\\bint\\s+(\\w+)\\s*=\\s*(0[xX]\\p{XDigit}+|\\d+)\\s*;");
        List<String> conflicts = new ArrayList<>();
        for (Path f : files) {
            // Comments are stripped first so that commented-out constants or classes are not read.
            String src = Files.readString(f).replaceAll("(?s)/\\*.*?\\*/|//[^\n]*", "");
            // The package comes from the directory path relative to src/main/java, not from the
            // package statement.
            packages.add(base.resolve("src/main/java").relativize(f.getParent()).toString().replace(File.separatorChar, '.'));
            String type = null;
            for (Matcher m = token.matcher(src); m.find(); ) {
                // Entering class R resets the type; a nested class such as attr or id then becomes
                // the current type.
                if (m.group(1) != null) type = m.group(1).equals("R") ? null : m.group(1);
                else if (type != null && !type.equals("styleable")) {
                    int id = parseInt(m.group(3));
                    Integer old = ids.computeIfAbsent(type, k -> new TreeMap<>()).put(m.group(2), id);
                    // The same type/name with a different id in another file is reported, and the
                    // later file's id is kept.
                    if (old != null && old != id) conflicts.add(type + "/" + m.group(2));
                }
            }
        }
        if (!conflicts.isEmpty()) System.err.println("AndroidRes: WARNING hand-written R classes disagree on " + conflicts);
    }

    /**
     * The public.xml entries. Each type gets the type id most of its hand-written ids have; types without one get aapt2's number
     * (position among the sorted type names) when free. aapt v1 aborts unless slot 0x01 is empty or attr ("First type is not attr!"),
     * and numbers unpinned types from 0x01: so every type is pinned, and a non-attr type at 0x01 moves to a free slot (its
     * hand-written ids keep their entry index). Hand-written ids whose resource res/ does not define are left out, and so are ids
     * whose type byte is not their type's (a library's own R, e.g. attr 0x7f03.. where the app's attrs are 0x7f04..) and second
     * names for one id. A type with no hand-written id has its first name pinned at entry 0.
     */
    static List<String> publicXml(Map<String, Map<String, Integer>> handIds, Map<String, Map<String, String>> defined) {
        Map<String, Integer> handType = new TreeMap<>(), typeIds = new TreeMap<>();
        // The type byte most of a type's hand ids share; for example 0x7f040001, 0x7f040002 and
        // 0x7f030005 give 0x04.
        handIds.forEach((type, names) -> handType.put(type, Collections.max(names.values().stream()
                .collect(Collectors.groupingBy(id -> id >>> 16 & 0xff, Collectors.counting())).entrySet(), Map.Entry.comparingByValue()).getKey()));
        List<String> types = new ArrayList<>(new TreeSet<>(defined.keySet()));
        // aapt2-style numbering: sorted type names without styleable, position plus one, so anim,
        // attr, color give 1, 2 and 3.
        List<String> numbering = Stream.concat(types.stream(), handType.keySet().stream()).filter(t -> !t.equals("styleable")).distinct().sorted().toList();
        // A slot is free if it is positive, not yet used, and not 0x01 unless the type is attr.
        BiPredicate<String, Integer> free = (type, t) -> t > 0 && (t != 1 || type.equals("attr")) && !typeIds.containsValue(t);
        for (String type : types) if (handType.containsKey(type) && free.test(type, handType.get(type))) typeIds.put(type, handType.get(type));
        for (String type : types) if (!typeIds.containsKey(type) && free.test(type, numbering.indexOf(type) + 1)) typeIds.put(type, numbering.indexOf(type) + 1);
        // Types still without a slot get one more than the highest slot so far, at least 2.
        for (String type : types) if (!typeIds.containsKey(type)) typeIds.put(type, Math.max(1, Collections.max(typeIds.values())) + 1);
        handType.forEach((type, t) -> {
            if (typeIds.containsKey(type) && typeIds.get(type) != t.intValue())
                System.err.printf("AndroidRes: note: type %s moves from 0x%02x to 0x%02x (aapt v1 keeps 0x01 for attr)%n", type, t, typeIds.get(type));
        });

        List<String> publics = new ArrayList<>(), skipped = new ArrayList<>();
        Map<Integer, String> taken = new HashMap<>();
        typeIds.forEach((type, t) -> {
            Map<String, String> names = defined.get(type);
            List<String> pinned = new ArrayList<>();
            handIds.getOrDefault(type, Map.of()).forEach((n, id) -> {
                // Hand ids whose name res/ does not define are silently left out.
                if (!names.containsKey(n)) return;
                // Keeps the entry index and puts in the final type byte; for example 0x7f040012
                // for a type moved to 0x05 becomes 0x7f050012.
                int newId = 0x7f000000 | t << 16 | id & 0xffff;
                // An empty string marks a wrong type byte; otherwise putIfAbsent returns the name
                // that already holds this id, so the second name is skipped.
                String other = (id >>> 16 & 0xff) != handType.get(type) ? "" : taken.putIfAbsent(newId, type + "/" + n);
                if (other != null) skipped.add(String.format("%s/%s=0x%08x%s", type, n, id, other.isEmpty() ? "" : " (also " + other + ")"));
                else pinned.add(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>", type, names.get(n), newId));
            });
            // With nothing pinned, the alphabetically first resource name is pinned at entry 0,
            // which fixes the type's slot.
            if (pinned.isEmpty()) pinned.add(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>", type, new TreeSet<>(names.values()).first(), 0x7f000000 | t << 16));
            publics.addAll(pinned);
        });
        if (!skipped.isEmpty()) System.err.println("AndroidRes: WARNING " + skipped.size() + " hand-written R ids not pinned (wrong type byte or id taken): " + skipped.subList(0, Math.min(20, skipped.size())));
        return publics;
    }

    /** An R.txt: "type name" -> id, and styleables (name -> the array's values and its "child field" -> index, in file order). */
    static class RTxt {
        final Map<String, Integer> ints = new LinkedHashMap<>();
        final Map<String, int[]> arrays = new LinkedHashMap<>();
        final Map<String, LinkedHashMap<String, Integer>> children = new HashMap<>();

        RTxt(Path f) throws IOException {
            String array = null;
            for (String l : Files.exists(f) ? Files.readAllLines(f) : List.<String>of()) {
                // At most 4 fields, so an int[] line keeps its whole brace list in t[3].
                String[] t = l.trim().split("\\s+", 4);
                if (t.length < 4) continue;
                if (t[0].equals("int[]")) {
                    // An int[] line opens a styleable; the "int styleable NAME_child index" lines
                    // after it are filed as its children.
                    array = t[2];
                    String body = t[3].replaceAll("[{}\\s]", "");
                    arrays.put(array, body.isEmpty() ? new int[0] : Arrays.stream(body.split(",")).mapToInt(AndroidRes::parseInt).toArray());
                    children.put(array, new LinkedHashMap<>());
                } else if (t[1].equals("styleable")) {
                    // For example MyView_android_text under array MyView gives child
                    // "android_text"; styleable lines without the current prefix are ignored.
                    if (array != null && t[2].startsWith(array + "_")) children.get(array).put(t[2].substring(array.length() + 1), parseInt(t[3]));
                } else ints.put(t[1] + " " + t[2], parseInt(t[3]));
            }
        }

        boolean isEmpty() {
            return ints.isEmpty() && arrays.isEmpty();
        }

        /**
         * The count used in run to order the AARs.
         */
        int size() {
            return ints.size() + arrays.size();
        }

        /**
         * Adds this library's symbols to {@code r} (type -> field -> Java value) with the ids of aapt's {@code table}. Styleables are
         * rebuilt from their attrs, sorted by id, so the android: attrs left out of the res for aapt come back. Returns how many symbols
         * the table lacks.
         */
        int libraryR(RTxt table, Map<String, Integer> androidAttrs, Map<String, TreeMap<String, String>> r) {
            int missing = 0;
            for (var e : ints.entrySet()) {
                // Ids come from aapt's table, since the ids in the library's own R.txt are its own
                // numbering.
                Integer id = table.ints.get(e.getKey());
                String[] tn = e.getKey().split(" ");
                if (id == null) missing++;
                else r.computeIfAbsent(tn[0], k -> new TreeMap<>()).put(tn[1], String.format("0x%08x", id));
            }
            for (var s : arrays.entrySet()) {
                List<Map.Entry<String, Integer>> attrs = new ArrayList<>(); // child -> attr id
                children.get(s.getKey()).forEach((child, index) -> {
                    // android_ children take ids from android-attrs.txt; other children use the
                    // table's "attr name" entry.
                    Integer id = child.startsWith("android_") ? androidAttrs.get(child.substring(8)) : table.ints.get("attr " + child);
                    // If android-attrs lacks the attr, a nonzero value at that index in the
                    // library's own array is used.
                    if (id == null && child.startsWith("android_") && index < s.getValue().length && s.getValue()[index] != 0) id = s.getValue()[index];
                    if (id != null) attrs.add(Map.entry(child, id));
                });
                // Children that got no id are left out of the styleable and counted as missing.
                missing += children.get(s.getKey()).size() - attrs.size();
                // Sorted by unsigned id, so for example android_foo 0x0101abcd comes before text
                // 0x7f040010; the array becomes { 0x0101abcd, 0x7f040010 }.
                attrs.sort(Map.Entry.comparingByValue(Integer::compareUnsigned));
                TreeMap<String, String> styleable = r.computeIfAbsent("styleable", k -> new TreeMap<>());
                styleable.put(s.getKey(), attrs.stream().map(a -> String.format("0x%08x", a.getValue())).collect(Collectors.joining(", ", "{ ", " }")));
                // Index fields follow the sorted order, e.g. MyView_android_foo = 0 and
                // MyView_text = 1.
                for (int i = 0; i < attrs.size(); i++) styleable.put(s.getKey() + "_" + attrs.get(i).getKey(), Integer.toString(i));
            }
            return missing;
        }
    }

    // ---------------------------------------------------------------- small helpers

    static int parseInt(String s) {
        // Hex is parsed unsigned, so 0x7f040001 and even 0xffffffff (as -1) fit an int; other
        // values parse as signed decimal.
        return s.startsWith("0x") || s.startsWith("0X") ? Integer.parseUnsignedInt(s.substring(2), 16) : Integer.parseInt(s);
    }

    static Map<String, Integer> readMap(Path f) throws IOException {
        Map<String, Integer> m = new HashMap<>();
        // Each line is "name id"; a line without a space throws.
        for (String l : Files.readAllLines(f)) m.put(l.split(" ")[0], Integer.parseInt(l.split(" ")[1]));
        return m;
    }

    static String name(Path aar) {
        String n = aar.getFileName().toString();
        // Removes the four characters of ".aar".
        return n.substring(0, n.length() - 4);
    }

    static Stream<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return Stream.empty();
        try (Stream<Path> s = Files.list(dir)) {
            // The entries are collected before the directory stream is closed, so the returned
            // stream does not hold the directory open.
            return s.toList().stream();
        }
    }

    static List<Path> walk(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            // Only regular files, sorted, so listings and stamps are stable; a missing directory
            // gives an empty list.
            return s.filter(Files::isRegularFile).sorted().toList();
        }
    }

    /** path, size and modification time of each file, for the stamps. */
    static String listing(List<Path> files) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Path f : files)
            sb.append(f).append(' ').append(Files.exists(f) ? Files.size(f) + " " + Files.getLastModifiedTime(f).toMillis() : "-").append('\n');
        return sb.toString();
    }

    static String hash(String... parts) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // The "\0" after each part keeps ("ab","c") and ("a","bc") from hashing alike.
        for (String p : parts) md.update((p + "\0").getBytes(StandardCharsets.UTF_8));
        return HexFormat.of().formatHex(md.digest());
    }

    static String read(Path f) throws IOException {
        // A missing file reads as "", which never equals a SHA-256 hex stamp.
        return Files.exists(f) ? Files.readString(f).trim() : "";
    }

    static void write(Path f, String s) throws IOException {
        Files.createDirectories(f.getParent());
        Files.writeString(f, s);
    }

    static void writeXml(Path f, Stream<String> lines) throws IOException {
        // Wraps the lines, indented, in an XML declaration and a resources element.
        write(f, lines.map(l -> "    " + l + "\n").collect(Collectors.joining("", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n", "</resources>\n")));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    static long ms(long t0) {
        return (System.nanoTime() - t0) / 1_000_000;
    }
}
