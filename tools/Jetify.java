// Build step: does for the SmartRefreshLayout classes what Gradle's Jetifier does for an app with
// androidx. Their published jars name the old support library (android/support/...); this rewrites
// those names in the class files' constant pools to the androidx (and material) classes the app
// uses, leaving everything else byte for byte. Run as a single-file program:
//   java tools/Jetify.java <directory with class files>
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Jetify {

    /** Old name prefix → new one; the more specific come first. */
    static final String[][] MAP = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        List<Path> classes;
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        int changed = 0;
        for (Path file : classes) {
            byte[] in = Files.readAllBytes(file);
            byte[] out = rewrite(in);
            if (out != null) {
                Files.write(file, out);
                changed++;
            }
        }
        System.out.println("Jetify: " + changed + " of " + classes.size() + " classes rewritten in " + args[0]);
    }

    /** The class with its support-library names replaced, or null when it names none. */
    static byte[] rewrite(byte[] in) throws IOException {
        DataInputStream data = new DataInputStream(new java.io.ByteArrayInputStream(in));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(in.length + 256);
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(data.readInt()); // magic
        out.writeInt(data.readInt()); // minor, major
        int count = data.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = data.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: { // Utf8: plain ASCII names, so ISO-8859-1 keeps every other byte as it is
                    byte[] raw = new byte[data.readUnsignedShort()];
                    data.readFully(raw);
                    String s = new String(raw, StandardCharsets.ISO_8859_1);
                    String r = s;
                    if (r.contains("android/support/")) {
                        for (String[] m : MAP) r = r.replace(m[0], m[1]);
                    }
                    if (!r.equals(s)) changed = true;
                    byte[] w = r.getBytes(StandardCharsets.ISO_8859_1);
                    out.writeShort(w.length);
                    out.write(w);
                    break;
                }
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(data.readUnsignedShort());
                    break;
                case 15:
                    out.writeByte(data.readUnsignedByte());
                    out.writeShort(data.readUnsignedShort());
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(data.readInt());
                    break;
                case 5: case 6: // Long, Double take two slots
                    out.writeLong(data.readLong());
                    i++;
                    break;
                default:
                    throw new IOException("unknown constant pool tag " + tag);
            }
        }
        if (!changed) return null;
        byte[] rest = data.readAllBytes();
        out.write(rest);
        out.flush();
        return bytes.toByteArray();
    }
}
