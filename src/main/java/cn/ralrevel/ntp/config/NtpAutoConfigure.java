/*
 * Registers an NtpServer bean on the configured port and starts it when the bean is created, but
 * only if the enable property is true.
 */
package cn.ralrevel.ntp.config;

import cn.ralrevel.ntp.service.NtpServer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties(NtpProperties.class)
public class NtpAutoConfigure {
    @Autowired
    NtpProperties properties;
    @Bean
    public NtpServer getNtpServer() {
        NtpServer ntpServer = new NtpServer(properties.getPort());
        // When disabled, the server is still built and returned unstarted, so the bean exists
        // either way.
        if (properties.isEnable()) {
            ntpServer.start();
        }
        return ntpServer;
    }

}
