// Stand-in for the vendor micro-service container: a map from abstract service class name to instance.
package com.tuya.smart.api.service;

import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.commonbiz.bizbundle.family.api.StandInBizBundleFamilyService;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.commonbiz.api.family.StandInFamilyService;
import com.tuya.smart.family.api.AbsFamilyBusinessService;
import com.tuya.smart.family.api.StandInFamilyBusinessService;
import com.tuya.smart.homepage.api.AbsHomeCommonLogicService;
import com.tuya.smart.homepage.api.StandInHomeCommonLogicService;
import com.tuya.smart.panel.ota.service.AbsOtaCallerService;
import com.tuya.smart.panel.ota.service.StandInOtaCallerService;
import com.tuya.smart.panelcaller.api.AbsPanelCallerService;
import com.tuya.smart.panelcaller.api.StandInPanelCallerService;
import com.tuya.smart.scene.business.api.ITuyaSceneBusinessService;
import com.tuya.smart.scene.business.api.StandInSceneBusinessService;
import com.tuya.smart.tuyasmart_device_detail.api.IPluginDeviceDetailInfoService;
import com.tuya.smart.tuyasmart_device_detail.api.IPluginInfraredSubDevDisplayService;
import com.tuya.smart.tuyasmart_device_detail.api.StandInPluginDeviceDetailInfoService;
import com.tuya.smart.tuyasmart_device_detail.api.StandInPluginInfraredSubDevDisplayService;

import java.util.HashMap;
import java.util.Map;

public class MicroServiceManager {
    private static final MicroServiceManager INSTANCE = new MicroServiceManager();
    private final Map<String, Object> services = new HashMap<>();

    private MicroServiceManager() {
        // The stand-in bundle services are there from the start.
        registerService(AbsBizBundleFamilyService.class.getName(), new StandInBizBundleFamilyService());
        registerService(AbsPanelCallerService.class.getName(), new StandInPanelCallerService());
        registerService(AbsOtaCallerService.class.getName(), new StandInOtaCallerService());
        registerService(IPluginDeviceDetailInfoService.class.getName(), new StandInPluginDeviceDetailInfoService());
        registerService(IPluginInfraredSubDevDisplayService.class.getName(), new StandInPluginInfraredSubDevDisplayService());
        registerService(ITuyaSceneBusinessService.class.getName(), new StandInSceneBusinessService());
        registerService(AbsHomeCommonLogicService.class.getName(), new StandInHomeCommonLogicService());
        registerService(AbsFamilyService.class.getName(), new StandInFamilyService());
        registerService(AbsFamilyBusinessService.class.getName(), new StandInFamilyBusinessService());
    }

    public static MicroServiceManager getInstance() {
        return INSTANCE;
    }

    /** Registers (or replaces) the service for an abstract class name. */
    public synchronized void registerService(String className, Object service) {
        services.put(className, service);
    }

    /** The service registered for that class name, or null. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T findServiceByInterface(String className) {
        return (T) services.get(className);
    }
}
