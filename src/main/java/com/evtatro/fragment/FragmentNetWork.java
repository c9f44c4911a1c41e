/*
 * Read-only network page. It checks connectivity through NetUtil, then fills three labels with the
 * connection status, the active network's type name and a local IPv4 address. When not connected,
 * the type and address labels show "无". All values are sampled once, when the view is created, and
 * are not refreshed.
 */
package com.evtatro.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.utils.NetUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 网络：连接状态、网络类型和本机 IP（只读）
 */
public class FragmentNetWork extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_network, container, false);
        boolean connected = NetUtil.getNetStatus(mContext);
        // The active network info is dereferenced only in the connected branches below. When
        // NetUtil reports no connection, it is never touched.
        NetworkInfo info = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        ((TextView) view.findViewById(R.id.tv_net_status)).setText("连接状态：" + (connected ? "已连接" : "未连接"));
        ((TextView) view.findViewById(R.id.tv_net_type)).setText("网络类型：" + (connected ? info.getTypeName() : "无"));
        ((TextView) view.findViewById(R.id.tv_net_ip)).setText("IP 地址：" + (connected ? ipAddress() : "无"));
        return view;
    }

    /**
     * 第一个非回环的 IPv4 地址
     */
    private String ipAddress() {
        try {
            // Walks the interfaces in the order the system lists them and returns the first
            // address that is IPv4 and not loopback. For example, with a loopback interface
            // followed by a wireless one carrying an IPv6 and an IPv4 address, it skips the
            // loopback and the IPv6 address and returns the IPv4 text.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // 读不到时显示“无”
        }
        // Reached when no interface has a non-loopback IPv4 address, or when the interface list
        // cannot be read.
        return "无";
    }
}
