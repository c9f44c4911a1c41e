/*
 * Holds one server address and port pair as strings with no setters; SpUtils.getServerPort builds
 * it from the saved values, empty when unset.
 */
package com.ralnoren.khbnew.bean;

/**
 * 保存的服务器地址和端口
 */
public class ServerPortBean {
    private String serverUrl;
    private String port;

    public ServerPortBean(String serverUrl, String port) {
        this.serverUrl = serverUrl;
        this.port = port;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getPort() {
        return port;
    }
}
