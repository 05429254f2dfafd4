// Stand-in for App Inventor's Label: a line of text in its form's column.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label implements Component
{
  private final TextView view;

  public Label(Form form)
  {
    view = new TextView(form);
    form.column.addView(view);
  }

  public String Text()
  {
    return view.getText().toString();
  }

  public void Text(String text)
  {
    view.setText(text);
  }
}
