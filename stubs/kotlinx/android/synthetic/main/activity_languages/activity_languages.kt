// Stand-in (stubs/) for the Kotlin Android Extensions accessors of layout activity_languages (no such compiler plugin for Kotlin 2 outside Gradle).
package kotlinx.android.synthetic.main.activity_languages

import com.oblario.bedcontrol.R

val android.app.Activity.languagesToolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.languagesToolbar)
val android.app.Activity.languagesRvLanguages: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.languagesRvLanguages)
