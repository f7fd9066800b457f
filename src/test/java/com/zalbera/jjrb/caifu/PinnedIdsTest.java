package com.zalbera.jjrb.caifu;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

/** Click handlers that name their view by number only work while R gives that number to a view. */
public class PinnedIdsTest {
    @Test
    public void everyViewIdTheCodeWritesAsANumberIsAViewOfR() throws Exception {
        Set<Integer> ids = new HashSet<>();
        for (Field f : R.id.class.getFields()) {
            ids.add(f.getInt(null));
        }
        List<Path> sources;
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            sources = files.filter(p -> p.toString().endsWith(".java") && !p.endsWith("R2.java")).collect(Collectors.toList());
        }
        int seen = 0;
        for (Path p : sources) {
            Matcher m = Pattern.compile("\\b21312\\d{5}\\b").matcher(read(p));
            while (m.find()) {
                seen++;
                assertTrue(p.getFileName() + ": " + m.group(), ids.contains(Integer.parseInt(m.group())));
            }
        }
        assertTrue(seen > 0);
    }

    private static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }
}
