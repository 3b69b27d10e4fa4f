/*
 * Reads a response body that holds a JSON array of objects into a list of models. The two methods
 * differ only in the target type. Each element is turned back into text and mapped by Gson. A
 * JSONException ends the parsing, is logged, and the models read so far are returned.
 */
package by.brimedex.edostavka.utils

import by.brimedex.edostavka.model.network.ErrorModel
import by.brimedex.edostavka.model.network.ValidateMessagesModel
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException

object ParserJsonObject {

    fun getErrors(getResponse: String?): List<ErrorModel> {
        val jsonList: MutableList<ErrorModel> = mutableListOf()
        try {
            // A body that is not an array gives an empty list. For "[{…}, 5]" the second element
            // is not an object, so only the first model is returned.
            val jsonarray = JSONArray(getResponse);
            // An empty array makes the range 0..-1 empty, and the method returns an empty list.
            for (i in 0 .. jsonarray.length()-1) {
                val jsonobject = jsonarray.getJSONObject(i);
                val element = Gson().fromJson<ErrorModel>(
                    jsonobject.toString(),
                    ErrorModel::class.java
                )
                jsonList.add(element)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonList
    }

    /**
     * Same steps as getErrors, but mapped to validation messages.
     */
    fun getValidateErrors(getResponse: String?): List<ValidateMessagesModel> {
        val jsonList: MutableList<ValidateMessagesModel> = mutableListOf()
        try {
            val jsonarray = JSONArray(getResponse);
            for (i in 0 .. jsonarray.length()-1) {
                val jsonobject = jsonarray.getJSONObject(i);
                val element = Gson().fromJson<ValidateMessagesModel>(
                    jsonobject.toString(),
                    ValidateMessagesModel::class.java
                )
                jsonList.add(element)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonList
    }
}
