/*
 * Unpacks the main-scope and test-scope AARs into plain class folders and resource folders, then
 * runs aapt once over the project's res folder plus each main AAR's res folder. Main and test
 * classes go to separate class directories. Both scopes unpack into the same scratch folder,
 * aars/x. Only the main scope's res folders reach aapt.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Build step run by Maven at generate-sources: unpacks the AARs that maven-dependency-plugin copied
 * (their classes onto the main or test class path, their res/ folders listed), then has Debian's aapt
 * make R and the resource package that Robolectric loads.
 * Arguments: project dir, build dir, framework-res.apk.
 */
public class AarResources {
    /**
     * Colon-separated because aapt's --extra-packages takes a single list; aapt writes an R class
     * for each of these packages into the -J folder as well.
     */
    static final String EXTRA_PACKAGES = String.join(":", "androidx.appcompat", "androidx.appcompat.resources",
            "androidx.cardview", "androidx.coordinatorlayout", "androidx.core", "androidx.drawerlayout",
            "androidx.fragment", "androidx.recyclerview", "androidx.transition", "androidx.viewpager2",
            "com.bumptech.glide", "com.google.android.flexbox", "com.google.android.material");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        List<String> resDirs = new ArrayList<>();
        unpack(target.resolve("aars/main"), target.resolve("classes"), target.resolve("aars/x"), resDirs);
        // Test AARs only add classes: their res list is a throwaway, so their resources never
        // reach aapt.
        unpack(target.resolve("aars/test"), target.resolve("test-classes"), target.resolve("aars/x"), new ArrayList<>());
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", args[2],
                "-S", base.resolve("src/main/res").toString()));
        // The project's res comes first, then the AAR res folders in sorted file-name order, so
        // the command is the same on every run.
        for (String r : resDirs) {
            cmd.add("-S");
            cmd.add(r);
        }
        cmd.addAll(Arrays.asList("--extra-packages", EXTRA_PACKAGES, "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit throws, which fails the Maven step.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void unpack(Path aars, Path classes, Path work, List<String> resDirs) throws IOException {
        // A missing directory just means there are no AARs of this scope, so nothing is unpacked.
        if (!Files.isDirectory(aars)) return;
        Files.createDirectories(classes);
        List<Path> list = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) {
            ds.forEach(list::add);
        }
        // Sorting fixes the order in which same-named class files overwrite each other.
        Collections.sort(list);
        for (Path aar : list) {
            // Example: core.aar unpacks to aars/x/core.
            Path dir = work.resolve(aar.getFileName().toString().replace(".aar", ""));
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.startsWith("res/")) {
                        copy(zip.getInputStream(e), dir.resolve(n));
                    } else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        Path jar = dir.resolve(n);
                        copy(zip.getInputStream(e), jar);
                        extractClasses(jar, classes);
                    }
                }
            }
            // Only AARs that actually ship a res/ folder add an -S entry.
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res").toString());
        }
    }

    static void extractClasses(Path jar, Path classes) throws IOException {
        try (ZipFile zip = new ZipFile(jar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                // META-INF entries are skipped so one jar's manifest or signature files don't
                // overwrite another's in the shared class folder.
                if (!e.isDirectory() && !e.getName().startsWith("META-INF/")) {
                    copy(zip.getInputStream(e), classes.resolve(e.getName()));
                }
            }
        }
    }

    static void copy(InputStream in, Path to) throws IOException {
        // Parent folders are made here because the callers skip directory entries.
        Files.createDirectories(to.getParent());
        try (InputStream i = in) {
            Files.copy(i, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
