// Stand-in for the maker's viewer SDK service, which no registry serves. ApplicationModule only
// names it and its binder; nothing calls a member of either, so both are empty.
package com.adobe.dps.sdk;

public class ViewerSdkService {

    public static class SdkBinder {
    }
}
