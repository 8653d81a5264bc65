/*
 * Checks that the NTP auto-configuration ties both a probe bean and a real UDP server to the
 * enable property. Each run loads this class as its configuration, so NtpCondition is evaluated
 * against that run's properties.
 */
package cn.ralrevel.ntp;

import static org.assertj.core.api.Assertions.assertThat;

import cn.ralrevel.ntp.config.condition.NtpCondition;
import java.net.*;
import org.apache.commons.net.ntp.*;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.context.annotation.*;

@EnableAutoConfiguration
class NtpStarterTest {
    ApplicationContextRunner runner = new ApplicationContextRunner().withUserConfiguration(NtpStarterTest.class);

    /**
     * Exists only when NtpCondition matches, so its presence shows the condition's result.
     */
    @Bean
    @Conditional(NtpCondition.class)
    String user() {
        return "";
    }

    @Test
    void servesTimeWhenEnabled() {
        // Upper-case TRUE must still count as enabled.
        runner.withPropertyValues("galaxy.ntp.server.enable=TRUE", "galaxy.ntp.server.port=12123").run(context -> {
            assertThat(context).hasBean("user");
            NTPUDPClient client = new NTPUDPClient();
            client.setDefaultTimeout(2000);
            TimeInfo info = client.getTime(InetAddress.getLoopbackAddress(), 12123);
            info.computeDetails();
            // Client and server share one host clock, so the offset should be near zero; 1000 ms
            // allows for delay.
            assertThat(Math.abs(info.getOffset())).isLessThan(1000);
        });
    }

    @Test
    void bindsNothingUntilEnabled() {
        runner.withPropertyValues("galaxy.ntp.server.port=12124").run(context -> {
            assertThat(context).hasBean("getNtpServer").doesNotHaveBean("user");
            // Binding here succeeds only if the server bean left the port free; holding it makes
            // the enabled run fail to start.
            try (DatagramSocket taken = new DatagramSocket(12124)) {
                runner.withPropertyValues("galaxy.ntp.server.enable=true", "galaxy.ntp.server.port=12124")
                        .run(enabled -> assertThat(enabled).hasFailed());
            }
        });
    }
}
