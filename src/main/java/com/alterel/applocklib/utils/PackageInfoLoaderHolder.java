/*
 * Holds the single loader, built when this class first initializes.
 */
package com.alterel.applocklib.utils;

class PackageInfoLoaderHolder {
	static final PackageInfoLoader instance = new PackageInfoLoader();
}
