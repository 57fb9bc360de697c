package com.melnetix.srv.enhance.license.bean;

import com.melnetix.srv.commons.cipher.helper.MelnetixCipher;

import java.io.Serializable;

/**
 * This is the request sent for a license check. The setters return this so calls can be chained,
 * and doSign should be called last.
 */
public class LicenseRequestBody implements Serializable
{
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 8165206852016789075L;
	
	/** 客户端Id */
	private String clientId;

	/** 服务器版本号 */
	private String serverVersion;

	/** 时间戳 */
	private long timestamp;

	/** 数字签名 */
	private String sign;

	public String getClientId()
	{
		return clientId;
	}

	/**
	 * @param clientId
	 *        要设置的clientId
	 */
	public LicenseRequestBody setClientId(String clientId)
	{
		this.clientId = clientId;
		return this;
	}

	public String getServerVersion()
	{
		return serverVersion;
	}

	/**
	 * @param serverVersion
	 *        要设置的serverVersion
	 */
	public LicenseRequestBody setServerVersion(String serverVersion)
	{
		this.serverVersion = serverVersion;
		return this;
	}

	public long getTimestamp()
	{
		return timestamp;
	}

	/**
	 * @param timestamp
	 *        要设置的timestamp
	 */
	public LicenseRequestBody setTimestamp(long timestamp)
	{
		this.timestamp = timestamp;
		return this;
	}

	public String getSign()
	{
		return sign;
	}

	/**
	 * @param sign
	 *        要设置的sign
	 */
	public LicenseRequestBody setSign(String sign)
	{
		this.sign = sign;
		return this;
	}

	/**
	 * One cipher instance is shared by every request body. It is static so that it is never part
	 * of the serialized form.
	 */
	private final static MelnetixCipher cipher = new MelnetixCipher();

	/**
	 * Signs the request by encrypting the client id followed by the timestamp.
	 *
	 * @return this request body
	 */
	public LicenseRequestBody doSign()
	{
		// The sign is the cipher output of the client id immediately followed by the decimal
		// timestamp, with no separator. For example, "abc" and 1700 give "abc1700". A null client
		// id becomes "null", so set both fields before calling this.
		this.sign = cipher.encr(getClientId()+getTimestamp());
		return this;
	}
}
