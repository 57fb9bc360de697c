package com.melnetix.srv.commons.utils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * JMX 远程通过 attribute 传到的 xml 选项的属性都是 xx-yy 形式，这种形式不符合 jmx 规范，需要进行转换 jmx 中的 get 和 set 都转换为横杠形式
 * 内部调用 xml 的时候，都是属性字段的驼峰转换
 */
public class ObjectTool
{
	private final static String TYPE_xxyy = "xx-yy";
	private final static String TYPE_XxYy = "XxYy";
	private final static String TYPE_xxYy = "xxYy";

	public static Map<String, Object> convertObjectPropertiesToMap(Object object)
	{
		return convertObjectInner(object, TYPE_xxyy);
	}

	public static Map<String, Object> convertObjectPropertiesToJmxMap(Object object)
	{
		return convertObjectInner(object, TYPE_XxYy);
	}

	private static Map<String, Object> convertObjectInner(Object object, String type)
	{
		Map<String, Object> map = new HashMap<String, Object>();
		Method[] methods = object.getClass().getMethods();
		for (Method method : methods)
		{
			String methodName = method.getName();
			if (methodName.startsWith("get") && !methodName.equals("getClass") && method.getParameterTypes().length == 0)
			{
				String propertyName = null;
				if (TYPE_xxyy.equals(type))
				{
					propertyName = methodName.substring(3, 4).toLowerCase() + methodName.substring(4);
					propertyName = converObjectProperty(propertyName);
				}
				else if (TYPE_XxYy.equals(type))
					propertyName = methodName.substring(3);
				try
				{
					Object result = method.invoke(object);
					map.put(propertyName, result);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			else if (methodName.startsWith("is") && (method.getParameterTypes().length == 0) && (Boolean.class.equals(method.getReturnType()) || boolean.class.equals(method.getReturnType())))
			{
				String propertyName = null;
				if (TYPE_xxyy.equals(type))
				{
					propertyName = methodName.substring(2, 3).toLowerCase() + methodName.substring(3);
					propertyName = converObjectProperty(propertyName);
				}
				else if (TYPE_XxYy.equals(type))
					propertyName = methodName.substring(2);
				try
				{
					Object result = method.invoke(object);
					map.put(propertyName, result);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		return map;
	}

	private static String converObjectProperty(String name)
	{
		StringBuffer newName = new StringBuffer("");
		for (char curChar : name.toCharArray())
		{
			if (Character.isUpperCase(curChar))
			{
				newName.append("-");
				newName.append(Character.toLowerCase(curChar));
			}
			else
			{
				newName.append(curChar);
			}
		}
		return newName.toString();
	}

	public static void convertMapToObjectProperties(Map<String, Object> map, Object object)
	{
		convertMapInner(map, object, TYPE_xxyy);
	}

	public static void convertJmxPartMapToObjectProperties(Map<String, Object> map, Object object)
	{
		convertMapInner(map, object, TYPE_XxYy);
	}

	public static void convertJmxMapToObjectProperties(Map<String, Object> map, Object object)
	{
		convertMapInner(map, object, TYPE_xxYy);
	}

	private static void convertMapInner(Map<String, Object> map, Object object, String type)
	{
		for (String key : map.keySet())
		{
			Object value = map.get(key);
			String methodName = null;
			if (TYPE_xxyy.equals(type))
			{
				StringBuilder sb = new StringBuilder("");
				boolean withInteval = false;
				for (char curChar : key.toCharArray())
				{
					if (curChar == '-')
					{
						withInteval = true;
						continue;
					}
					if (Character.isLowerCase(curChar) && withInteval)
					{
						withInteval = false;
						curChar = Character.toUpperCase(curChar);
					}
					sb.append(curChar);
				}
				methodName = "set" + sb.substring(0, 1).toUpperCase() + sb.substring(1);
			}
			else if (TYPE_XxYy.equals(type))
				methodName = "set" + key;
			else if (TYPE_xxYy.equals(type))
			{
				// 如果 key 是 xxYy，比如 blockingTimeoutMillis，只需要将首字符大写第可以了
				key = key.substring(0, 1).toUpperCase() + key.substring(1);
				methodName = "set" + key;
			}
			Method[] methods = object.getClass().getMethods();
			for (Method method : methods)
			{
				if ((method.getParameterTypes().length == 1) && void.class.equals(method.getReturnType()) && method.getName().equals(methodName))
				{
					try
					{
						method.invoke(object, value);
					}
					catch (Exception e)
					{
					}
				}
			}
		}
	}
}
