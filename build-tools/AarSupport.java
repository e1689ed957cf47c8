/*
 * Prepares Android library archives for a Maven build in two separate runs that share only RES_DIR
 * and its aars.txt. The unpack run reads each archive once. It merges the contents of its jars
 * into the class folder, rewrites its resource XML so the older aapt accepts it, and records which
 * archives carry resources or an R.txt. The aapt run reads that record back, extends an aapt
 * command line with resource folders and extra packages, runs it and returns its exit code. unpack
 * must therefore run first, or aars.txt is missing.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper for a Maven-built Android app, run by exec-maven-plugin with Java's
 * single-file launcher (no compilation step, no dependencies):
 *
 *   java AarSupport.java unpack AAR_LIST CLASSES_DIR RES_DIR FRAMEWORK_APK
 *     For every .aar file named in AAR_LIST (a class-path-style list of the AAR dependencies
 *     in the local Maven repository, written by maven-dependency-plugin:build-classpath):
 *     - classes.jar and libs/*.jar are unpacked into CLASSES_DIR (target/classes, which is on
 *       Maven's compile and test class path; Maven itself puts no AAR on a class path and
 *       maven-dependency-plugin cannot unpack type aar: "No such archiver: 'aar'");
 *     - res/ goes to RES_DIR/NAME/res, rewritten for Debian's aapt 1 (Android 10):
 *       <id name="x"/> becomes <item name="x" type="id"/>, and android: attributes that
 *       FRAMEWORK_APK does not define (e.g. android:lStar, API 31) are dropped;
 *     - NAME and the AAR's package (from its AndroidManifest.xml) are listed in RES_DIR/aars.txt.
 *
 *   java AarSupport.java aapt RES_DIR -- aapt package ARGS...
 *     Runs the given aapt command after appending "-S RES_DIR/NAME/res" for every AAR with
 *     resources (later -S folders are overlays, so resources that several AARs repeat are no
 *     error) and "--extra-packages" with their packages, so that aapt also writes
 *     androidx.core.R, androidx.lifecycle.runtime.R, ... (ComponentActivity needs
 *     androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner). Creates the folders given
 *     to -J and -F first, since aapt does not.
 */
public class AarSupport {
    public static void main(String[] args) throws Exception {
        // unpack needs exactly five arguments. The aapt form needs args.length > 4, so at least
        // two command words must follow "--", such as "aapt package".
        if (args.length == 5 && args[0].equals("unpack")) {
            unpack(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]), args[4]);
        } else if (args.length > 4 && args[0].equals("aapt") && args[2].equals("--")) {
            // The aapt process's exit code becomes this JVM's exit code, so a failing aapt also
            // fails the launcher.
            System.exit(aapt(Paths.get(args[1]), Arrays.asList(args).subList(3, args.length)));
        } else {
            throw new IllegalArgumentException("usage: unpack AAR_LIST CLASSES_DIR RES_DIR FRAMEWORK_APK"
                    + " | aapt RES_DIR -- aapt package ARGS...");
        }
    }

    // ---------------------------------------------------------------- unpack

    static void unpack(Path aarList, Path classesDir, Path resDir, String frameworkApk) throws Exception {
        // Both output folders are created up front, so the entry loop and the final write of
        // aars.txt can assume they exist.
        Files.createDirectories(classesDir);
        Files.createDirectories(resDir);
        // Read once, before any archive, because it starts an external aapt process. Every XML
        // rewrite below shares the resulting set.
        Set<String> frameworkAttrs = frameworkAttrs(frameworkApk);
        List<String> listed = new ArrayList<>();
        List<Path> aars = new ArrayList<>();
        String list = new String(Files.readAllBytes(aarList), StandardCharsets.UTF_8).trim();
        // The list is split on the platform path separator (':' on Unix), the same way
        // build-classpath joins it. Entries that do not end in .aar, such as plain jars, are
        // ignored.
        for (String f : list.split(File.pathSeparator)) {
            if (f.endsWith(".aar")) aars.add(Paths.get(f));
        }
        // Sorting by path makes extraction order and the lines of aars.txt repeatable. Later
        // archives overwrite earlier files in CLASSES_DIR and later -S folders overlay earlier
        // ones, so this order decides which duplicate wins.
        Collections.sort(aars);
        for (Path aar : aars) {
            // e.g. .../androidx/core/core/1.13.1/core-1.13.1.aar -> core.core-1.13.1
            Path groupDir = aar.getParent().getParent().getParent();
            String name = (groupDir == null ? "" : groupDir.getFileName() + ".")
                    + aar.getFileName().toString().replaceFirst("\\.aar$", "");
            boolean hasRes = false;
            String pkg = null;
            // One pass over the entries handles everything. hasRes and pkg collect what the
            // listing line needs.
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    String n = entry.getName();
                    // Directory entries are skipped because parent folders are created explicitly
                    // for each file written.
                    if (entry.isDirectory()) continue;
                    // Only the contents of the jars land in CLASSES_DIR, not the jars themselves.
                    // Any jar under libs/ at any depth qualifies.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(entry)) { unjar(in, classesDir); }
                    } else if (n.equals("AndroidManifest.xml")) {
                        // The package comes from a regex over the manifest text, not an XML
                        // parser, and the first match wins. A manifest without a package attribute
                        // leaves pkg null, so that archive is never listed.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, entry));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.startsWith("res/")) {
                        String[] parts = n.split("/");
                        // Only entries of exactly the form res/DIR/FILE are copied, matching
                        // aapt's flat resource layout. Any other depth is skipped and does not set
                        // hasRes.
                        if (parts.length != 3) continue;
                        String dir = parts[1], file = parts[2];
                        // Folders such as values or values-v21 hold resource tables and get the
                        // element-level rewrite. Other folders hold whole XML files such as
                        // layouts and only lose attributes.
                        boolean values = dir.equals("values") || dir.startsWith("values-");
                        // For example, res/layout/main.xml of core.core-1.13.1 is written to
                        // RES_DIR/core.core-1.13.1/res/layout/main.xml.
                        Path out = safe(resDir, name + "/" + n);
                        Files.createDirectories(out.getParent());
                        if (file.endsWith(".xml")) {
                            String xml = read(zip, entry);
                            xml = values ? fixValues(xml, frameworkAttrs) : fixXmlFile(xml, frameworkAttrs);
                            Files.write(out, xml.getBytes(StandardCharsets.UTF_8));
                        } else {
                            // Non-XML resources, such as images, are copied byte for byte.
                            try (InputStream in = zip.getInputStream(entry)) {
                                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                        hasRes = true;
                    }
                }
            }
            // the AAR's package needs an R class if it has resources or an R.txt with entries
            if (pkg != null && (hasRes || hasRTxt(aar))) listed.add(name + " " + pkg + " " + hasRes);
        }
        // The file is written even when empty, so the aapt run always finds it.
        Files.write(resDir.resolve("aars.txt"), listed);
        System.out.println("AarSupport: " + aars.size() + " AAR(s) unpacked into " + classesDir
                + "; " + listed.size() + " with resources or R.txt listed in " + resDir.resolve("aars.txt"));
    }

    static boolean hasRTxt(Path aar) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry r = zip.getEntry("R.txt");
            // An R.txt entry of size zero counts as having no entries.
            return r != null && r.getSize() != 0;
        }
    }

    /** android:attr names known to the framework-res.apk that aapt links against. */
    static Set<String> frameworkAttrs(String frameworkApk) throws Exception {
        // Merging stderr into stdout means one reader drains both, so aapt cannot block on a full
        // error pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkApk)
                .redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        // Each attribute the framework declares appears as a spec line with its name after
        // android:attr/. Only that name is kept.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) attrs.add(m.group(1));
            }
        }
        // An empty set is treated as failure too, because an empty set would make drop() strip
        // every android: attribute and item.
        if (p.waitFor() != 0 || attrs.isEmpty()) throw new IOException("aapt dump resources " + frameworkApk + " failed");
        return attrs;
    }

    /**
     * Matches only the self-closing form with name as the sole attribute. Any other <id> element
     * is left as it is.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * The leading whitespace is part of the match, so a dropped attribute reference leaves no
     * blank line behind.
     */
    static final Pattern ATTR_REF = Pattern.compile("\\s*<attr\\s+name=\"android:(\\w+)\"\\s*/>");
    /**
     * Matches an empty item or one with a body up to the first </item>. DOTALL lets that body span
     * lines.
     */
    static final Pattern ITEM = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"\\s*(/>|>.*?</item>)", Pattern.DOTALL);
    /**
     * Matches an android: attribute on any element, together with the whitespace before it, so
     * removing it leaves the tag well spaced.
     */
    static final Pattern XML_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");

    static String fixValues(String xml, Set<String> known) {
        // The id rewrite runs first. Its output names are not prefixed with android:, so the ITEM
        // pass below never touches them.
        xml = ID_TAG.matcher(xml).replaceAll("<item name=\"$1\" type=\"id\"/>");
        xml = drop(ATTR_REF, xml, known);
        return drop(ITEM, xml, known);
    }

    static String fixXmlFile(String xml, Set<String> known) {
        // In non-values files only attributes are removed, and elements stay.
        return drop(XML_ATTR, xml, known);
    }

    /** removes each match whose group 1 (an android: attribute name) is not in known */
    static String drop(Pattern p, String xml, Set<String> known) {
        // Kept matches go back through quoteReplacement because their text may contain '$' or '\',
        // which appendReplacement would otherwise treat as group references. For example, if the
        // framework lacks lStar, '<item name="android:lStar">1</item>' and its leading whitespace
        // vanish, while an item for a known attribute is copied unchanged.
        Matcher m = p.matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, known.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    // ------------------------------------------------------------------ aapt

    static int aapt(Path resDir, List<String> command) throws Exception {
        // The copy is required because command is a subList of a fixed-size Arrays.asList view,
        // and adding to it would throw UnsupportedOperationException.
        List<String> cmd = new ArrayList<>(command);
        // The bound i + 1 < size ensures each flag has a value after it.
        for (int i = 0; i + 1 < cmd.size(); i++) {
            if (cmd.get(i).equals("-J")) Files.createDirectories(Paths.get(cmd.get(i + 1)));
            // -F names the output file, so only its parent folder is created. toAbsolutePath gives
            // a bare file name a parent.
            if (cmd.get(i).equals("-F")) Files.createDirectories(Paths.get(cmd.get(i + 1)).toAbsolutePath().getParent());
        }
        // The TreeSet sorts the packages and merges archives that share one, so --extra-packages
        // names each package once.
        SortedSet<String> packages = new TreeSet<>();
        for (String line : Files.readAllLines(resDir.resolve("aars.txt"))) {
            String[] f = line.split(" ");
            // Archives listed only for their R.txt add their package but no -S folder, since no
            // res folder was written for them.
            if (f[2].equals("true")) { cmd.add("-S"); cmd.add(resDir.resolve(f[0]).resolve("res").toString()); }
            packages.add(f[1]);
        }
        // Packages are joined with colons, for example "androidx.core:androidx.lifecycle.runtime".
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        System.out.println("AarSupport: " + String.join(" ", cmd));
        // inheritIO passes aapt's output and errors straight through, and waitFor returns its exit
        // code.
        return new ProcessBuilder(cmd).inheritIO().start().waitFor();
    }

    // ---------------------------------------------------------------- helpers

    static void unjar(InputStream jar, Path dest) throws IOException {
        // The stream is not closed here; the caller owns and closes the underlying entry stream.
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry entry; (entry = zin.getNextEntry()) != null; ) {
            String n = entry.getName();
            // Every jar's manifest and module descriptors are skipped, so no single jar's copy
            // ends up in the shared class folder.
            if (entry.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            Path out = safe(dest, n);
            Files.createDirectories(out.getParent());
            // Files.copy reads the ZipInputStream only up to the end of the current entry.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String read(ZipFile zip, ZipEntry entry) throws IOException {
        try (InputStream in = zip.getInputStream(entry)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * normalize() resolves "..", so an entry such as "../../x" ends up outside root and is
     * rejected before any write.
     */
    static Path safe(Path root, String entryName) throws IOException {
        Path out = root.resolve(entryName).normalize();
        if (!out.startsWith(root.normalize())) throw new IOException("bad zip entry: " + entryName);
        return out;
    }
}
