// Stand-in for the gomobile runtime's Seq (go.Seq): loads the native side of shouji.Shouji (stubs/jni/shouji.c),
// built by the pom into the path held by the system property xvpn.shouji.lib.
package go;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class Seq {
    static {
        // a native library binds to one class loader, so each (Robolectric sandbox) loader loads its own copy
        try {
            Path copy = Files.createTempFile("shouji", ".so");
            copy.toFile().deleteOnExit();
            Files.copy(Paths.get(System.getProperty("xvpn.shouji.lib")), copy, StandardCopyOption.REPLACE_EXISTING);
            System.load(copy.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void touch() {}
}
