/*
 * Defines the configuration key names for the license settings, all under the
 * server.melnetix.license prefix; as public static final String literals, they are compile-time
 * constants inlined into any code that uses them.
 */
package com.melnetix.springboot.properties;

/**
 * License 相关配置项的键名。
 */
public class LicenseConstants {
    /*激活类型*/
    public final static String VALID_TYPE="server.melnetix.license.validType";
    /*产品版本*/
    public final static String PRODUCT_VERSION="server.melnetix.license.productVersion";

    /*License文件地址*/
    public final static String LICENSE_PATH="server.melnetix.license.licensePath";
    /**
     * Its last segment is hyphenated, unlike the camelCase segments of the other keys.
     */
    public final static String LICENSE_IPS="server.melnetix.license.license-ips";


    /**
     * 公钥
     */
    public final static String PUBLIC_KEY="server.melnetix.license.publicKey";

    /*产品KEY*/
    public final static String PRODUCT_KEY="server.melnetix.license.productKey";
    /**
     * Key for the MelneTix edition setting, kept beside the product key.
     */
    public final static String MELNETIX_EDITION="server.melnetix.license.melneTixEdition";


    /*SSL相关配置*/
    public final static String SSL_ENABLED="server.melnetix.license.ssl.enabled";
    /**
     * Key store settings name the store file, its password and its store type, such as JKS or
     * PKCS12.
     */
    public final static String KEY_STORE="server.melnetix.license.ssl.keyStore";
    public final static String KEY_STORE_PASSWORD="server.melnetix.license.ssl.keyStorePassword";
    public final static String KEY_STORE_TYPE="server.melnetix.license.ssl.keyStoreType";
    /**
     * The trust store settings mirror the three key store settings.
     */
    public final static String TRUST_STORE="server.melnetix.license.ssl.trustStore";
    public final static String TRUST_STORE_PASSWORD="server.melnetix.license.ssl.trustStorePassword";
    public final static String TRUST_STORE_TYPE="server.melnetix.license.ssl.trustStoreType";
}
