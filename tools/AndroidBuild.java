import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, phase generate-sources) as a single-file Java program:
 *   java tools/AndroidBuild.java key=value ...
 * 1. unzips every AAR of aars=DIR into work=DIR/NAME/ and the AAR's classes.jar (+ libs/*.jar)
 *    into classes=DIR (so kotlinc, javac and surefire see them), support-library names jetified
 *    to androidx (see JETIFY); same for testAars= into testClasses=
 * 2. runs Debian's aapt over the app's res + every AAR's res: R.java for the app and for every
 *    AAR package (--extra-packages), and a resource APK for Robolectric.
 * 3. copies the source roots of src= (comma-separated) into srcOut=DIR, leaving out each file that
 *    excluded=FILE lists (first-commit files not yet in the build, one path a line, relative to the project root).
 * Keys: skipDirs, aars, testAars, classes, testClasses, work, manifest, res, assets, extraPackages, aapt, framework, gen, apk, src, srcOut, excluded, base
 */
public class AndroidBuild {
    public static void main(String[] argv) throws Exception {
        Map<String, String> a = new HashMap<>();
        for (String s : argv) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        if (a.containsKey("srcOut")) copySources(a);
        deleteTree(Paths.get(a.get("classes")));   // no class of an earlier build may stand in for a source left out
        Path work = Paths.get(a.get("work"));
        List<Path> resDirs = new ArrayList<>();
        List<Path> assetDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        int n = unpackAll(Paths.get(a.get("aars")), work.resolve("main"), Paths.get(a.get("classes")), resDirs, assetDirs, packages);
        if (a.containsKey("testAars"))
            n += unpackAll(Paths.get(a.get("testAars")), work.resolve("test"), Paths.get(a.get("testClasses")), null, null, null);
        System.out.println("[AndroidBuild] " + n + " AARs; " + resDirs.size() + " with resources");

        Path gen = Paths.get(a.get("gen"));
        Files.createDirectories(gen);
        Path apk = Paths.get(a.get("apk"));
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of(a.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "-M", a.get("manifest"), "-I", a.get("framework"), "-S", a.get("res")));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }   // app res first: it wins
        if (a.containsKey("assets") && Files.isDirectory(Paths.get(a.get("assets")))) { cmd.add("-A"); cmd.add(a.get("assets")); }
        if (a.containsKey("extraPackages")) packages.addAll(0, List.of(a.get("extraPackages").split(":")));
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println("[AndroidBuild] aapt failed (" + rc + "): " + String.join(" ", cmd));
            System.exit(rc);
        }
        // AAR assets are merged into the APK by hand (aapt1 takes one -A)
        if (!assetDirs.isEmpty()) addAssets(apk, assetDirs);
        System.out.println("[AndroidBuild] wrote " + apk + " and R.java under " + gen);
    }

    static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }

    static void copySources(Map<String, String> a) throws IOException {
        Path base = Paths.get(a.get("base")), out = Paths.get(a.get("srcOut"));
        Set<Path> skip = new HashSet<>();
        for (String l : Files.readAllLines(Paths.get(a.get("excluded")))) {
            l = l.trim();
            if (!l.isEmpty() && !l.startsWith("#")) skip.add(base.resolve(l).normalize());
        }
        // skipDirs: stand-in folders left out of this build (the ObjectBox stand-in, where the real library runs)
        List<Path> skipDirs = new ArrayList<>();
        for (String d : a.getOrDefault("skipDirs", "").split(",")) if (!d.isBlank()) skipDirs.add(base.resolve(d).normalize());
        deleteTree(out);
        int n = 0;
        for (String root : a.get("src").split(",")) {
            Path r = base.resolve(root);
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    if (skip.contains(f.normalize()) || skipDirs.stream().anyMatch(f.normalize()::startsWith)) continue;
                    Path dest = out.resolve(r.relativize(f).toString());
                    Files.createDirectories(dest.getParent());
                    Files.copy(f, dest, StandardCopyOption.COPY_ATTRIBUTES);
                    n++;
                }
            }
        }
        System.out.println("[AndroidBuild] " + n + " source files into " + out + " (" + skip.size() + " left out)");
    }

    static int unpackAll(Path aarDir, Path work, Path classes, List<Path> resDirs, List<Path> assetDirs,
                         List<String> packages) throws IOException {
        if (!Files.isDirectory(aarDir)) return 0;
        int count = 0;
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Files.createDirectories(classes);
        Pattern pkg = Pattern.compile("\\spackage\\s*=\\s*\"([^\"]+)\"");
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            if (resDirs == null && Files.exists(work.resolveSibling("main").resolve(name))) continue; // test AAR also in main
            count++;
            Path dir = work.resolve(name);
            unzip(aar, dir, null);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
            for (Path jar : jars) unzip(jar, classes, "META-INF/MANIFEST.MF");
            if (resDirs != null) {
                Path res = dir.resolve("res");
                if (Files.isDirectory(res)) sanitizeForAapt1(res);
                if (Files.isDirectory(res)) try (Stream<Path> s = Files.list(res)) { if (s.findAny().isPresent()) resDirs.add(res); }
                if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
                Path mf = dir.resolve("AndroidManifest.xml");
                if (Files.exists(mf)) {
                    Matcher m = pkg.matcher(Files.readString(mf));
                    if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
                }
            }
        }
        return count;
    }

    /**
     * AARs are built with aapt2; Debian's aapt is aapt1. Rewrite the two aapt2-only forms seen so far:
     * <id name="x"/> (aapt1: "Found tag id where item is expected"), and in a <declare-styleable> an attr
     * listed twice or an android: attr with a format= (aapt1: "Attribute ... has already been defined").
     */
    static void sanitizeForAapt1(Path res) throws IOException {
        Pattern idTag = Pattern.compile("<id(\\s+name=\"[^\"]+\")\\s*/>");
        Pattern styleable = Pattern.compile("(?s)(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)");
        Pattern attr = Pattern.compile("(?s)<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(x -> x.getParent().getFileName().toString().startsWith("values")
                    && x.toString().endsWith(".xml"))::iterator) {
                String xml = Files.readString(f);
                String out = idTag.matcher(xml).replaceAll("<item type=\"id\"$1/>");
                Matcher m = styleable.matcher(out);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    Set<String> seen = new HashSet<>();
                    Matcher am = attr.matcher(m.group(2));
                    StringBuilder body = new StringBuilder();
                    while (am.find()) {
                        String a = am.group();
                        // aapt1 reads format= on an android: attr as a new definition of it
                        if (am.group(1).startsWith("android:")) a = a.replaceFirst("\\s+format=\"[^\"]*\"", "");
                        am.appendReplacement(body, seen.add(am.group(1)) ? Matcher.quoteReplacement(a) : "");
                    }
                    am.appendTail(body);
                    m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
                }
                m.appendTail(sb);
                out = sb.toString();
                if (!out.equals(xml)) Files.writeString(f, out);
            }
        }
    }

    static void unzip(Path zip, Path dest, String skip) throws IOException {
        Files.createDirectories(dest);
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.getName().equals(skip)) continue;
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                if (skip != null && e.getName().endsWith(".class")) Files.write(out, jetify(in.readAllBytes()));
                else Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Support-library names still used by served binaries (vlayout 1.3.0) and their androidx names. */
    static final String[][] JETIFY = {
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/v4/util/ArrayMap", "androidx/collection/ArrayMap"},
        {"android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap"},
        {"android/support/annotation/", "androidx/annotation/"}};

    /** Rewrites the class file's Utf8 constants from the support names of JETIFY to androidx (a jetifier in small). */
    static byte[] jetify(byte[] b) throws IOException {
        if (!new String(b, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        out.writeInt(in.readInt());        // magic
        out.writeInt(in.readInt());        // minor, major
        int n = in.readUnsignedShort();
        out.writeShort(n);
        for (int i = 1; i < n; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: { String u = in.readUTF(); for (String[] m : JETIFY) u = u.replace(m[0], m[1]); out.writeUTF(u); break; }
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        in.transferTo(out);
        out.flush();
        return bo.toByteArray();
    }

    static void addAssets(Path apk, List<Path> assetDirs) throws IOException {
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        Set<String> names = new HashSet<>();
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp));
             ZipFile in = new ZipFile(apk.toFile())) {
            for (ZipEntry e : Collections.list(in.entries())) {
                ZipEntry c = new ZipEntry(e.getName());
                if (e.getMethod() == ZipEntry.STORED) { c.setMethod(ZipEntry.STORED); c.setSize(e.getSize()); c.setCrc(e.getCrc()); }
                out.putNextEntry(c);
                in.getInputStream(e).transferTo(out);
                names.add(e.getName());
            }
            for (Path dir : assetDirs) {
                try (Stream<Path> s = Files.walk(dir)) {
                    for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                        String name = "assets/" + dir.relativize(f).toString().replace('\\', '/');
                        if (!names.add(name)) continue;   // app's own assets win
                        out.putNextEntry(new ZipEntry(name));
                        Files.copy(f, out);
                    }
                }
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }
}
