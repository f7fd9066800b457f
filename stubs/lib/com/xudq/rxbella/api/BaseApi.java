// Stands in for com.xudq.rxbella.api.BaseApi (not served): the backend address, read from the
// system properties caifu.server.host and caifu.server.port (default: this machine, port 8899).
package com.xudq.rxbella.api;

public class BaseApi {
    // Not compile-time constants, so classes that copy them read the setting when they load.
    public static String ADRESS = System.getProperty("caifu.server.host", "localhost");
    public static String PORT = System.getProperty("caifu.server.port", "8899");
    public static String baseUrl = "http://" + ADRESS + ":" + PORT + "/";
}
