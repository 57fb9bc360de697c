/*
 * Copies bean properties between objects and maps by reflection, under naming schemes chosen by
 * type tags. Reading walks public no-argument get methods and boolean is methods, keying their
 * values either hyphenated (max-threads) or as bare capitalized names (MaxThreads). Writing turns
 * each map key back into a setter name and invokes every matching public one-argument void method.
 * Read errors print a stack trace, while write errors are ignored.
 */
package com.melnetix.srv.commons.utils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * JMX 远程通过 attribute 传到的 xml 选项的属性都是 xx-yy 形式，这种形式不符合 jmx 规范，需要进行转换 jmx 中的 get 和 set 都转换为横杠形式
 * 内部调用 xml 的时候，都是属性字段的驼峰转换
 */
public class ObjectTool {

	/**
	 * The inner methods compare these tags with equals to pick a naming scheme; xxYy is used only
	 * when writing.
	 */
	private static final String TYPE_xxyy  = "xx-yy";
	private static final String TYPE_XxYy  = "XxYy";
	private static final String TYPE_xxYy  = "xxYy";
	
	public static Map<String, Object> convertObjectPropertiesToMap(Object object) {
		return convertObjectInner(object, TYPE_xxyy);
	}
	
	public static Map<String, Object> convertObjectPropertiesToJmxMap(Object object) {
		return convertObjectInner(object, TYPE_XxYy);
	}
	
    private static Map<String, Object> convertObjectInner(Object object, String type) {
		Map<String, Object> result = new HashMap<String, Object>();
		
		Method[] methods = object.getClass().getMethods();
		for (Method method : methods) {
			String methodName = method.getName();
			// getClass is excluded so the runtime class never appears as a property, and getters
			// needing arguments are skipped too.
			if (methodName.startsWith("get")&&methodName.length()>3&&!methodName.equals("getClass")&&method.getParameterTypes().length==0) {
				String propertyName = null;
				if(TYPE_xxyy.equals(type)) {
				    // getFooBar becomes fooBar and then foo-bar; a method named exactly "get" is
				    // not a getter and is skipped above.
				    propertyName = methodName.substring(3, 4).toLowerCase()+methodName.substring(4);
				    // Each upper-case letter becomes a hyphen plus its lower-case form, so getURL
				    // gives "uRL" and then "u-r-l".
				    propertyName = convertObjectProperty(propertyName);
				}else if(TYPE_XxYy.equals(type)) {
				    propertyName = methodName.substring(3);
				}
				// A failing getter only prints a stack trace, and its key is then missing from the
				// map.
				try {
					Object value = method.invoke(object);
    					result.put(propertyName, value);
                } catch (Exception e) {
                	e.printStackTrace();
	            }
			}else if(methodName.startsWith("is")&&methodName.length()>2&&method.getParameterTypes().length==0&&(Boolean.class.equals(method.getReturnType()) || boolean.class.equals(method.getReturnType()))) {
				// Only is-methods returning boolean or Boolean count; isEnabled gives "enabled" or
				// "Enabled". If a class has both getFoo and isFoo, both produce the same key, and
				// whichever getMethods returns later wins; that order is not specified.
				String propertyName = null;
				if(TYPE_xxyy.equals(type)) {
				    propertyName = methodName.substring(2, 3).toLowerCase()+methodName.substring(3);
				    propertyName = convertObjectProperty(propertyName);
				}else if(TYPE_XxYy.equals(type)) {
				    propertyName = methodName.substring(2);
				}
				try {
					Object value = method.invoke(object);
					result.put(propertyName, value);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	private static String convertObjectProperty(String name) {
        StringBuffer result = new StringBuffer("");
        
        for(char ch : name.toCharArray()) {
            if(Character.isUpperCase(ch)) {
                result.append("-");
                result.append(Character.toLowerCase(ch));
            }else {
                result.append(ch);
            }
        }
        
        return result.toString();
    }
	
	public static void convertMapToObjectProperties(Map<String, Object> map, Object object) {
		convertMapInner(map, object, TYPE_xxyy);
	}
	
	public static void convertJmxPartMapToObjectProperties(Map<String, Object> map, Object object) {
		convertMapInner(map, object, TYPE_XxYy);
	}
	
	public static void convertJmxMapToObjectProperties(Map<String, Object> map, Object object) {
		convertMapInner(map, object, TYPE_xxYy);
	}
	
	private static void convertMapInner(Map<String, Object> map, Object object, String type) {
		for (String key : map.keySet()) {
			Object value = map.get(key);
			String methodName = null;
			if(TYPE_xxyy.equals(type)) {
			    StringBuilder sb = new StringBuilder("");
			    boolean interval = false;
			    // Hyphens are dropped and a lower-case letter right after one is capitalized, so
			    // "max-threads" becomes "maxThreads" and then "setMaxThreads". An empty key makes
			    // substring throw.
			    for(char c : key.toCharArray()) {
			        if(c == '-') {
			            interval = true;
			        }else {
			            if(Character.isLowerCase(c) && interval) {
			                interval = false;
			                c = Character.toUpperCase(c);
			            }
			            sb.append(c);
			        }
			    }
			    methodName = "set"+ sb.substring(0,1).toUpperCase()+sb.substring(1);
			}else if (TYPE_XxYy.equals(type)) {
    			methodName = "set"+key;
    		}else if (TYPE_xxYy.equals(type)) {
    		    // Only the first letter is capitalized, so "maxThreads" maps to setMaxThreads.
    		    key = key.substring(0, 1).toUpperCase() + key.substring(1);
    		    methodName = "set"+key;
    		}
			
			// Every overload with the name is tried. One whose parameter type rejects the value
			// throws, and that exception is swallowed, so a key without a fitting setter leaves
			// the object unchanged with no report.
			for (Method method : object.getClass().getMethods()) {
				if (method.getParameterTypes().length==1&&void.class.equals(method.getReturnType())&&method.getName().equals(methodName)) {
					try {
						method.invoke(object, value);
					} catch (Exception e) {
					}
				}
			}
		}
	}
	
	/**
	 * Prints the class name, then its class loader and each parent up to the bootstrap loader,
	 * which getParent reports as null. Classes loaded by the bootstrap loader print only their
	 * name.
	 */
	public void printLoader(Class<?> clazz) {
	    System.out.println(clazz.getName() + "===========================");
        if(clazz.getClassLoader() != null) {
            System.out.println(clazz.getClassLoader() + "\t" + clazz.getClassLoader().getClass());
            ClassLoader parent = clazz.getClassLoader().getParent();
            while(parent != null) {
                System.out.println(parent + "\t" + parent.getClass());
                parent = parent.getParent();
            }
        }
	}
}
