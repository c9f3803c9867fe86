import java.io.IOException;
import java.io.InputStream;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Run by exec-maven-plugin in generate-sources as a JDK single-file program (java AarPrep.java ...).
 *
 * args: basedir targetDir framework-res.apk [extra R packages, colon-separated]
 *
 * in : target/aar-files/*.aar      (maven-dependency-plugin:copy-dependencies, includeTypes=aar)
 * out: target/aars/NAME/           each AAR unpacked, its res/ rewritten for aapt v1
 *      target/classes/             every AAR's classes.jar and libs/*.jar extracted (javac + surefire see them)
 *      target/app-res/             copy of src/main/res, rewritten the same way
 *      target/generated-sources/r/ R.java for the app package and every AAR package (final ids)
 *      target/resources.ap_        binary resources + manifest + assets, for Robolectric
 */
public class AarPrep {
    static final Pattern VERSIONED_DIR = Pattern.compile(".*-v(\\d+)$");
    static final int MAX_API = 29; // the API level of framework-res.apk we link against

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]), framework = Paths.get(args[2]);
        if (!Files.isRegularFile(framework))
            fail(framework + " missing: apt-get install -y aapt android-framework-res");
        Path aars = target.resolve("aars"), gen = target.resolve("generated-sources/r"),
                classes = target.resolve("classes"), appRes = target.resolve("app-res");
        deleteTree(aars); deleteTree(gen); deleteTree(appRes);
        Files.createDirectories(gen); Files.createDirectories(classes);

        // files this program put into target/classes last time (AAR classes of maybe other versions): remove
        Path extractedList = target.resolve("aar-classes.list");
        if (Files.exists(extractedList))
            for (String f : Files.readAllLines(extractedList)) Files.deleteIfExists(classes.resolve(f));
        List<String> extracted = new ArrayList<>();

        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        List<Path> aarFiles;
        Path aarFilesDir = target.resolve("aar-files");
        try (Stream<Path> s = Files.exists(aarFilesDir) ? Files.list(aarFilesDir) : Stream.empty()) {
            aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path aarDir = aars.resolve(name);
            unzip(aar, aarDir);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
            if (Files.isDirectory(aarDir.resolve("libs")))
                try (Stream<Path> s = Files.list(aarDir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            for (Path j : jars) extracted.addAll(unzip(j, classes));
            Path res = aarDir.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
            Path manifest = aarDir.resolve("AndroidManifest.xml"), rtxt = aarDir.resolve("R.txt");
            if (Files.exists(manifest) && Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = Pattern.compile("<manifest[^>]*?package=\"([^\"]+)\"", Pattern.DOTALL)
                        .matcher(Files.readString(manifest));
                if (m.find()) packages.add(m.group(1));
            }
        }
        Files.deleteIfExists(classes.resolve("META-INF/MANIFEST.MF"));
        Files.write(extractedList, extracted);

        copyTree(base.resolve("src/main/res"), appRes);
        List<Path> all = new ArrayList<>();
        all.add(appRes);           // first -S wins: app before libraries
        Path stubRes = base.resolve("stubs/res");
        if (Files.isDirectory(stubRes)) {
            Path copy = target.resolve("stub-res");
            deleteTree(copy);
            copyTree(stubRes, copy);
            all.add(copy);
        }
        if (args.length > 3) packages.addAll(Arrays.asList(args[3].split(":")));
        all.addAll(resDirs);
        Map<String, String> macros = new HashMap<>();
        for (Path r : all) collectMacros(r, macros);
        for (Path r : all) sanitize(r, macros);

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        for (Path r : all) { cmd.add("-S"); cmd.add(r.toString()); }
        for (String dir : List.of("src/main/assets", "stubs/assets")) {
            Path assets = base.resolve(dir);
            if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        }
        cmd.addAll(List.of("-I", framework.toString(), "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        System.out.println("[AarPrep] " + aarFiles.size() + " AARs, " + resDirs.size()
                + " with res, R packages: " + packages);
        System.out.println("[AarPrep] " + String.join(" ", cmd));
        Process p;
        try {
            p = new ProcessBuilder(cmd).inheritIO().start();
        } catch (IOException e) {
            fail("cannot run aapt (" + e.getMessage() + "): apt-get install -y aapt android-framework-res");
            return;
        }
        int rc = p.waitFor();
        if (rc != 0) fail("aapt failed with exit code " + rc);
    }

    // ---- aapt2-isms that aapt v1 (Android 10) rejects, plus things newer than API 29 ----
    static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res, true)) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static String expandMacros(String s, Map<String, String> macros, int depth) {
        if (depth > 20 || !s.contains("@macro/")) return s;
        Matcher m = MACRO_REF.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String v = macros.get(m.group(1));
            if (v == null) throw new IllegalStateException("undefined macro " + m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(expandMacros(v, macros, depth + 1)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void sanitize(Path res, Map<String, String> macros) throws IOException {
        // resources for API > 29 can't be linked against API 29; at run time the lower variants are used
        try (Stream<Path> s = Files.list(res)) {
            for (Path dir : s.collect(Collectors.toList())) {
                Matcher m = VERSIONED_DIR.matcher(dir.getFileName().toString());
                if (Files.isDirectory(dir) && m.matches() && Integer.parseInt(m.group(1)) > MAX_API) deleteTree(dir);
            }
        }
        for (Path f : xmlFiles(res, false)) {
            String text = Files.readString(f), original = text;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // <macro> (aapt2, material >= 1.7): inline the value everywhere, drop the definition
                text = MACRO.matcher(text).replaceAll("");
                // <id name="x"/> -> <item type="id" name="x"/>
                text = text.replaceAll("<id\\s+name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // <dimen name="x">30%</dimen> (aapt2 allows fractions in dimen) -> <item type="dimen" format="fraction">
                text = text.replaceAll("<dimen\\s+name=\"([^\"]*)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // android:lStar (API 31) in ColorStateListItem (androidx.core >= 1.7): make it a local attr
                // named android_lStar, whose R field name R.styleable.ColorStateListItem_android_lStar is the
                // one core's compiled code reads
                text = text.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
                // <attr format=".." name="android:x"/> inside declare-styleable: aapt v1 says "already defined"
                text = text.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]*)\"", "<attr name=\"$1\"");
                text = text.replaceAll("<attr\\s+name=\"(android:[^\"]*)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
            } else {
                // aapt v1 does not allow forward references to ids declared later in the same file
                text = text.replace("\"@id/", "\"@+id/");
            }
            text = expandMacros(text, macros, 0);
            if (!text.equals(original)) Files.writeString(f, text);
        }
    }

    // ---- small file helpers ----
    static List<Path> xmlFiles(Path root, boolean valuesOnly) throws IOException {
        try (Stream<Path> s = Files.walk(root)) {
            return s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p))
                    .filter(p -> !valuesOnly || p.getParent().getFileName().toString().startsWith("values"))
                    .collect(Collectors.toList());
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /** @return the files written, relative to dest */
    static List<String> unzip(Path zip, Path dest) throws IOException {
        List<String> written = new ArrayList<>();
        try (InputStream in = Files.newInputStream(zip); ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
                written.add(dest.relativize(out).toString());
            }
        }
        return written;
    }

    static void copyTree(Path src, Path dst) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path q = dst.resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(q);
                else Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static void fail(String msg) {
        System.err.println("[AarPrep] ERROR: " + msg);
        System.exit(1);
    }
}
