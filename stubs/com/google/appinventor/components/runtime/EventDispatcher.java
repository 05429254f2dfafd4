// Stand-in for App Inventor's EventDispatcher: hands a component's events to the forms that
// registered them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher
{
  /** Each form's registered events, as {componentName, eventName}. */
  private static final Map<Form, List<String[]>> registry = new LinkedHashMap<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registry.computeIfAbsent(form, key -> new ArrayList<>()).add(new String[] {componentName, eventName});
  }

  /** Tells whether a handler took the event. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (Map.Entry<Form, List<String[]>> entry : registry.entrySet())
    {
      for (String[] event : entry.getValue())
      {
        // The form applies a handler only when the name is bound to this very component
        if (event[1].equals(eventName) && entry.getKey().dispatchEvent(component, event[0], eventName, args))
        {
          handled = true;
        }
      }
      entry.getKey().dispatchGenericEvent(component, eventName, !handled, args);
    }
    return handled;
  }
}
