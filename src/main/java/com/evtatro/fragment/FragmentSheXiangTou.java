/*
 * Lists the device's cameras in a RecyclerView. It asks CameraManager for every camera id and
 * names each row by its lens facing plus the id. All rows start with status 0. Tapping a row only
 * shows a toast saying the device cannot be switched, and a long press does nothing. If camera
 * access fails partway through, a toast appears and the rows built before the failure are still
 * shown.
 */
package com.evtatro.fragment;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.evtatro.adapter.SheXiangTouListAdapter;
import com.evtatro.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 摄像头设置：列出摄像头
 */
public class FragmentSheXiangTou extends BaseFragment implements SheXiangTouListAdapter.OnItemClick {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shexiangtou, container, false);
        List<DeviceBean> dataBeanList = new ArrayList<>();
        CameraManager cameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                // LENS_FACING may come back null, so each comparison checks for null before
                // unboxing. Null, or any facing other than front or back, falls through to the
                // third label.
                Integer facing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                String name;
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    name = "前置摄像头";
                } else if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    name = "后置摄像头";
                } else {
                    name = "外接摄像头";
                }
                // For example, camera id "1" facing front becomes "前置摄像头 1". Appending the id
                // keeps rows distinct when two cameras share the same facing.
                dataBeanList.add(new DeviceBean(name + " " + id, 0));
            }
        } catch (CameraAccessException e) {
            ToastUtils.showShort(mContext, "无法读取摄像头");
        }
        // The list is attached even when no rows were added, so a device with no cameras, or a
        // failed read, shows an empty list.
        RecyclerView list = view.findViewById(R.id.mShareSwitch);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(new SheXiangTouListAdapter(getActivity(), dataBeanList, this));
        return view;
    }

    @Override
    public void onItemClick(int position) {
        ToastUtils.showShort(getActivity(), "无法切换设备");
    }

    @Override
    public void onLongClick(int position) {
    }
}
