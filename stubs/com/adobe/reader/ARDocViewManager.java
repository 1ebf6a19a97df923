// Stand-in for the maker's native PDF renderer, which can't be had: its document view manager,
// which the code only passes along.
package com.adobe.reader;

public class ARDocViewManager {
}
