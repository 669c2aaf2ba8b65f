// Stand-in for the Cocos2d-x engine's Cocos2dxReflectionHelper: real reflection, null where the
// field or method is missing.
package org.cocos2dx.lib;

public class Cocos2dxReflectionHelper {
    public static Object getConstantValue(Class<?> aClass, String constantName) {
        try {
            return aClass.getDeclaredField(constantName).get(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object invokeInstanceMethod(Object instance, String methodName, Class<?>[] parameterTypes, Object[] parameters) {
        try {
            return instance.getClass().getMethod(methodName, parameterTypes).invoke(instance, parameters);
        } catch (Exception e) {
            return null;
        }
    }
}
