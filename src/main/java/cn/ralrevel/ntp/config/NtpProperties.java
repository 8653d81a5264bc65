/*
 * Binds galaxy.ntp.server.enable and galaxy.ntp.server.port; enable defaults to false and port to
 * the standard NTP port from NtpV3Packet.
 */
package cn.ralrevel.ntp.config;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.net.ntp.NtpV3Packet;
import org.springframework.boot.context.properties.ConfigurationProperties;

@Getter
@Setter
@ConfigurationProperties(prefix = "galaxy.ntp.server")
public class NtpProperties {
    private boolean enable;
    private int port = NtpV3Packet.NTP_PORT;

}
