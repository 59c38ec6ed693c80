/*
 * Exposes reflection-based field lookups to a bridge caller that passes its arguments as an
 * untyped positional list. Each entry point reads its arguments with getArg, gets the shared
 * FieldFinder from ServiceLocator and delegates the search to it. Whether the first argument is a
 * Class or an ordinary object decides which finder method is used and how the remaining arguments
 * are read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bridge functions for discovering Java fields via reflection.
 */
public final class FieldFunctions extends BaseFunctions
{
	/**
	 * Returns the fields of a class matching a filter, or all fields of an object's class.
	 */
	public static List<Field> getFields(List<Object> args) {
		Object first = args.get(0);
		if (first instanceof Class) {
			// A Class given without a filter argument skips this branch and gets the empty list at
			// the end.
			if (args.size() > 1) {
				Class<?> cls = getArg(args, 0, Class.class);
				ClassFilter filter = getArg(args, 1, ClassFilter.class);
				FieldFinder finder = ServiceLocator.getInstance().getFieldFinder();
				return finder.findFields(cls, filter);
			}
		} else {
			Object instance = getArg(args, 0, Object.class);
			boolean inherit = false;
			if (args.size() > 1) {
				// The optional second argument becomes the inherit flag passed to the finder; it
				// stays false when only the object is given.
				inherit = getArg(args, 1, Boolean.class);
			}
			ServiceLocator.getInstance().getFieldFinder();
			Class<?> rootCls = instance.getClass();
			Field[] fields = FieldFinder.getFieldsWithSuperclasses(rootCls, inherit, -1, null);
			// A null array from the finder falls through to a new empty list. Arrays.asList gives
			// a fixed-size list backed by the array, so callers cannot add or remove entries.
			if (fields != null) {
				return Arrays.asList(fields);
			}
		}
		return new ArrayList<>();
	}

	public static Field getFieldByMember(List<Object> args) {
		Class<?> cls = getArg(args, 0, Class.class);
		ClassFilter filter = getArg(args, 1, ClassFilter.class);
		FieldFinder finder = ServiceLocator.getInstance().getFieldFinder();
		return finder.findField(cls, filter);
	}

	public static Field getFieldByName(List<Object> args) {
		Class<?> cls = getArg(args, 0, Class.class);
		String name = getArg(args, 1, String.class);
		FieldFinder finder = ServiceLocator.getInstance().getFieldFinder();
		return finder.findFieldByTypeName(cls, name);
	}

	public static ClassFilter.Builder getDefaultFilter() {
		ServiceLocator.getInstance().getFieldFinder();
		return FieldFinder.newFilterBuilder();
	}

	/**
	 * Finds a field by type or filter on a class, or by type on an object's class.
	 */
	public static Field findField(List<Object> args) {
		Object first = args.get(0);
		if (first instanceof Class) {
			Class<?> cls = getArg(args, 0, Class.class);
			// Every branch reads two arguments, so a one-element list throws here or in getArg.
			Object second = args.get(1);
			// A Class in second place means a match by field type; anything else is read as a
			// ClassFilter.
			if (second instanceof Class) {
				Class<?> fieldType = getArg(args, 1, Class.class);
				return ServiceLocator.getInstance().getFieldFinder().findFieldByType(cls, fieldType);
			} else {
				ClassFilter filter = getArg(args, 1, ClassFilter.class);
				return ServiceLocator.getInstance().getFieldFinder().findField(cls, filter);
			}
		} else {
			// An object is searched through its runtime class from getClass, not through any
			// declared type.
			Object instance = getArg(args, 0, Object.class);
			Class<?> fieldType = getArg(args, 1, Class.class);
			return ServiceLocator.getInstance().getFieldFinder().findFieldByType(instance.getClass(), fieldType);
		}
	}


}
