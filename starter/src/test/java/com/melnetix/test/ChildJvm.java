package com.melnetix.test;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Runs a main class of the test class path in a child JVM and gives its exit status and output.
 */
public final class ChildJvm {

    public final int status;

    public final String output;

    private ChildJvm(int status, String output) {
        this.status = status;
        this.output = output;
    }

    /**
     * Uses this JVM's java binary and class path so the child sees the test classes. stderr is
     * merged into output.
     */
    public static ChildJvm run(Map<String, String> env, List<String> jvmArgs, Class<?> main, String... args) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("java.home") + "/bin/java");
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.addAll(jvmArgs);
        command.add(main.getName());
        command.addAll(Arrays.asList(args));
        ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
        // Inherited MEM_ and MAX_MEM_RATE variables would change the heap sizing, so only the
        // values in env reach the child.
        builder.environment().keySet().removeIf(name -> name.startsWith("MEM_") || name.equals("MAX_MEM_RATE"));
        builder.environment().putAll(env);
        Process process = builder.start();
        // Reading the output to its end first drains the pipe, so a child with a lot of output
        // cannot block before waitFor.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // exitValue is only valid once the process has ended, hence the asserted wait of at most
        // 60 s.
        assertThat(process.waitFor(60, TimeUnit.SECONDS)).isTrue();
        return new ChildJvm(process.exitValue(), output);
    }
}
