package cn.ralrevel.ntp.service;

import lombok.SneakyThrows;

import org.apache.commons.net.examples.ntp.SimpleNTPServer;

public class NtpServer extends SimpleNTPServer {
    public NtpServer(int port) {
        super(port);
    }

    // Binds the port (or throws) and answers on a thread of its own.
    @Override
    @SneakyThrows
    public void start() {
        super.start();
    }
}
