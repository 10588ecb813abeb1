/*
 * Serves stored document data to the UI: lists, per-category counts and sizes, paged lists per
 * category, and changes to each document's selected flag. Each fetch method collects a use-case
 * Flow in viewModelScope and copies every DataResponse state (Loading, Success, Error) into a
 * private MutableLiveData, which the UI reads through a read-only LiveData. Because launchIn and
 * launch use viewModelScope, the `.value` writes run on the main thread, and all collections are
 * cancelled when the ViewModel is cleared. Calling a fetch method again starts another collection
 * that writes to the same LiveData, so the latest emission from either one wins. The paged flows
 * are built once and cached, so a collector that comes back reuses pages already loaded.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.velsania.transfer.s3application.datasource.AllDocsDataSource
import com.velsania.transfer.s3application.datasource.DocsDataSource
import com.velsania.transfer.s3application.datasource.ExelDataSource
import com.velsania.transfer.s3application.datasource.PDFDataSource
import com.velsania.transfer.s3application.datasource.SlidesDataSource
import com.velsania.transfer.s3application.datasource.TextDataSource
import com.velsania.transfer.s3application.datasource.ZipDataSource
import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.di.domain.usecase.CountDocsUseCase
import com.velsania.transfer.s3application.di.domain.usecase.GetDocumentsFromUseCase
import com.velsania.transfer.s3application.di.domain.usecase.SizeofDocumentsUseCase
import com.velsania.transfer.s3application.di.domain.usecase.UpdateDocsUseCAse
import com.velsania.transfer.s3application.models.FilesModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The injected data sources are used only for their `dao`; each Pager below builds a fresh source
 * around that dao.
 */
class GetDocumentsFromDatabaseVM @Inject constructor(
    private val getDocumentsDatafromdb: GetDocumentsFromUseCase,
    private val countDocsUC: CountDocsUseCase,
    private val sizeOfDocUC: SizeofDocumentsUseCase,
    private val zipData: ZipDataSource,
    private val slidesDS: SlidesDataSource,
    private val docsDS: DocsDataSource,
    private val pdfDataS: PDFDataSource,
    private val txtDataS: TextDataSource,
    private val exelDataS: ExelDataSource,
    private val allDataS: AllDocsDataSource,
    private val update: UpdateDocsUseCAse,
) : ViewModel() {

    /**
     * Public and mutable; getDocsfromdb writes it, and docsFromDb exposes it read-only.
     */
    var _dataInsertion = MutableLiveData<DataResponse<ArrayList<FilesModel>>>()
    /**
     * Holds the type-filtered list from getTypeDocsfromdb, which the typed updateAllDocsSelection
     * reruns after a successful bulk update; observers read this var directly.
     */
    var _Insertion = MutableLiveData<DataResponse<ArrayList<FilesModel>>>()
    val docsFromDb: LiveData<DataResponse<ArrayList<FilesModel>>> = _dataInsertion
    /**
     * Count holders; each is filled by countDocsUC with the matching key ("zip", "slides", "pdf",
     * "doc").
     */
    private var _zipCount = MutableLiveData<DataResponse<Int>>()
    private var _slidesCount = MutableLiveData<DataResponse<Int>>()
    private var _pdfCount = MutableLiveData<DataResponse<Int>>()
    private var _docsCount = MutableLiveData<DataResponse<Int>>()

    val countZip: LiveData<DataResponse<Int>> = _zipCount
    val countSlides: LiveData<DataResponse<Int>> = _slidesCount
    val countDoc: LiveData<DataResponse<Int>> = _docsCount
    val countpdf: LiveData<DataResponse<Int>> = _pdfCount
    /**
     * Size holders, typed Long, filled by sizeOfDocUC with the same category keys as the counts.
     */
    private var _zipSize = MutableLiveData<DataResponse<Long>>()
    private var _pdfSize = MutableLiveData<DataResponse<Long>>()
    private var _docSize = MutableLiveData<DataResponse<Long>>()
    private var _slidesSize = MutableLiveData<DataResponse<Long>>()
    val zipSize: LiveData<DataResponse<Long>> = _zipSize
    val docSize: LiveData<DataResponse<Long>> = _docSize
    val pdfSize: LiveData<DataResponse<Long>> = _pdfSize
    val slideSize: LiveData<DataResponse<Long>> = _slidesSize
    /**
     * Receives each state of a single-document update from updateDocsfromdb; updateState exposes
     * it.
     */
    private var _update = MutableLiveData<DataResponse<Boolean>>()
    /**
     * Only error states are written here, by both updateAllDocsSelection overloads.
     */
    private var _updateAll = MutableLiveData<DataResponse<Boolean>>()

    val updateState: LiveData<DataResponse<Boolean>> = _update


    /**
     * Pages of 10 with an initial load of 10; without initialLoadSize, Paging's default first load
     * would be 30. With placeholders off, the list holds only loaded items. The lambda builds a
     * new PagingSource on every invalidation, as Paging requires. cachedIn keeps loaded pages
     * until viewModelScope is cancelled.
     */
    val pdfData: Flow<PagingData<FilesModel>> =
        Pager(PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10)) { PDFDataSource(pdfDataS.dao) }.flow.cachedIn(viewModelScope)

    val txtData: Flow<PagingData<FilesModel>> =
        Pager(PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10)) { TextDataSource(txtDataS.dao) }.flow.cachedIn(viewModelScope)

    val exelData: Flow<PagingData<FilesModel>> =
        Pager(PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10)) { ExelDataSource(exelDataS.dao) }.flow.cachedIn(viewModelScope)

    /**
     * Same paging setup as the flows above, but backed by the all-documents source rather than a
     * single category.
     */
    val allData: Flow<PagingData<FilesModel>> =
        Pager(PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10)) { AllDocsDataSource(allDataS.dao) }.flow.cachedIn(viewModelScope)

    //Docs Data
    val docsData: Flow<PagingData<FilesModel>> =
        Pager(PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10)) { DocsDataSource(docsDS.dao) }.flow.cachedIn(viewModelScope)

    //ZipData

    val zipdata: Flow<PagingData<FilesModel>> =
        Pager(PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10)) { ZipDataSource(zipData.dao) }.flow.cachedIn(viewModelScope)

    //Slides Data
    val slidesdata: Flow<PagingData<FilesModel>> =
        Pager(PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10)) { SlidesDataSource(slidesDS.dao) }.flow.cachedIn(viewModelScope)


    /**
     * Sets the selected flag of the document identified by `uri`, mirroring every emitted state
     * into _update.
     */
    fun updateDocsfromdb(uri: String, selected: Boolean) {
        update(uri, selected).onEach {
            when (it) {
                is DataResponse.Success -> {
                    // If Success carries null data, `!!` throws here, and the catch below turns
                    // that into an Error state.
                    _update.value = DataResponse.Success(it.data!!)
                }
                is DataResponse.Error -> {
                    _update.value = DataResponse.Error(it.message ?: "")
                }

                is DataResponse.Loading -> {
                    _update.value = DataResponse.Loading()
                }
            }
        }.catch {
            // This catch is downstream of onEach, so it handles exceptions from both the use case
            // and the block above; collection stops after it.
            _update.value = DataResponse.Error(it.message ?: "")
        }.launchIn(viewModelScope)
    }

    /**
     * Loads the document list into _dataInsertion. The empty catch ends collection silently, so
     * the LiveData keeps its last state.
     */
    fun getDocsfromdb() {
        getDocumentsDatafromdb().onEach {
            when (it) {
                is DataResponse.Success -> {
                    _dataInsertion.value = DataResponse.Success(it.data!!)
                }
                is DataResponse.Error -> {
                    // The UI gets an empty error message; the real message is only logged.
                    _dataInsertion.value = DataResponse.Error("")
                    Log.d("Checking", "${it.message}")

                }

                is DataResponse.Loading -> {
                    _dataInsertion.value = DataResponse.Loading()
                }
            }
        }.catch {

        }.launchIn(viewModelScope)
    }


    /**
     * Same flow as getDocsfromdb, but the use case is given `type` as a filter and the results go
     * to _Insertion.
     */
    fun getTypeDocsfromdb(type: String) {
        getDocumentsDatafromdb(type).onEach {
            when (it) {
                is DataResponse.Success -> {
                    _Insertion.value = DataResponse.Success(it.data!!)
                    // Logs the list's toString on every success, so a large list produces a long
                    // log line.
                    Log.d("MYSUCCESS", it.data.toString())
                }
                is DataResponse.Error -> {
                    _Insertion.value = DataResponse.Error("")
                    Log.d("MYSUCCESS", "Error")
                }

                is DataResponse.Loading -> {
                    _Insertion.value = DataResponse.Loading()
                    Log.d("MYSUCCESS", "Loading")
                }
            }
        }.catch {

        }.launchIn(viewModelScope)
    }


    /**
     * Counts zip documents. The count and size methods below follow the same shape: Loading,
     * Success and Error map one-to-one onto their LiveData, and Error always carries an empty
     * message.
     */
    fun getZipCount() {
        countDocsUC("zip").onEach {
            when (it) {
                is DataResponse.Success -> {
                    // A Success with null data throws at `!!`. The empty catch swallows it, so the
                    // LiveData keeps whatever it held before.
                    _zipCount.value = DataResponse.Success(it.data!!)
                }
                is DataResponse.Error -> {
                    _zipCount.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _zipCount.value = DataResponse.Loading()
                }
            }
        }.catch {

        }.launchIn(viewModelScope)
    }

    /**
     * Total size for the "zip" category, as a Long, from sizeOfDocUC.
     */
    fun getZipSize_2() {
        sizeOfDocUC("zip").onEach {
            when (it) {
                is DataResponse.Success -> {
                    _zipSize.value = DataResponse.Success(it.data!!)
                }
                is DataResponse.Error -> {
                    _zipSize.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _zipSize.value = DataResponse.Loading()
                }
            }
        }.catch {

        }.launchIn(viewModelScope)
    }

    /**
     * Counts documents under the "doc" key.
     */
    fun getDocsCount() {
        countDocsUC("doc").onEach {
            when (it) {
                is DataResponse.Success -> {
                    _docsCount.value = DataResponse.Success(it.data!!)
                }
                is DataResponse.Error -> {
                    _docsCount.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _docsCount.value = DataResponse.Loading()
                }
            }
        }.catch {

        }.launchIn(viewModelScope)
    }

    /**
     * Total size under the "doc" key.
     */
    fun getDocsSize() {
        sizeOfDocUC("doc").onEach {
            when (it) {
                is DataResponse.Success -> {
                    _docSize.value = DataResponse.Success(it.data!!)
                }
                is DataResponse.Error -> {
                    _docSize.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _docSize.value = DataResponse.Loading()
                }
            }
        }.catch {

        }.launchIn(viewModelScope)
    }

    //pdf
    fun getpdfCount() {
        // Counts documents under the "pdf" key.
        countDocsUC("pdf").onEach {
            when (it) {
                is DataResponse.Success -> {
                    _pdfCount.value = DataResponse.Success(it.data!!)
                }
                is DataResponse.Error -> {
                    _pdfCount.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _pdfCount.value = DataResponse.Loading()
                }
            }
        }.catch {

        }.launchIn(viewModelScope)
    }

    /**
     * Total size under the "pdf" key.
     */
    fun getPdfSize_2() {
        sizeOfDocUC("pdf").onEach {
            when (it) {
                is DataResponse.Success -> {
                    _pdfSize.value = DataResponse.Success(it.data!!)
                }
                is DataResponse.Error -> {
                    _pdfSize.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _pdfSize.value = DataResponse.Loading()
                }
            }
        }.catch {

        }.launchIn(viewModelScope)
    }


    //Slides
    fun getSlidesCount() {
        // Counts documents under the "slides" key.
        countDocsUC("slides").onEach {
            when (it) {
                is DataResponse.Success -> {
                    _slidesCount.value = DataResponse.Success(it.data!!)
                }
                is DataResponse.Error -> {
                    _slidesCount.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _slidesCount.value = DataResponse.Loading()
                }
            }
        }.catch {

        }.launchIn(viewModelScope)
    }

    /**
     * Total size under the "slides" key; each state is also logged.
     */
    fun getSlidesSize() {
        sizeOfDocUC("slides").onEach {
            when (it) {
                is DataResponse.Success -> {
                    _slidesSize.value = DataResponse.Success(it.data!!)
                    Log.d("MYSUCCESS", "${it.data}")
                }
                is DataResponse.Error -> {
                    _slidesSize.value = DataResponse.Error("")
                    Log.d("MYSUCCESS", "Error")
                }

                is DataResponse.Loading -> {
                    _slidesSize.value = DataResponse.Loading()
                    Log.d("MYSUCCESS", "Error")
                }
            }
        }.catch {

        }.launchIn(viewModelScope)
    }

    /**
     * Sets the selected flag on every document of `type`. first() suspends for the first emission
     * only and then cancels the flow, so if that emission is Loading, the code below only logs and
     * nothing is refreshed.
     */
    fun updateAllDocsSelection(isSelected: Boolean, type: String) {
        viewModelScope.launch {
            try {
                // An empty flow makes first() throw NoSuchElementException, which the catch below
                // records as an Error in _updateAll.
                update(isSelected, type).first().let { response ->
                    when (response) {
                        is DataResponse.Success -> {
                            // `data` is a nullable Boolean, so both null and false take the
                            // failure branch, which only logs.
                            if (response.data==true) {
                                // Reloads the list for this type so _Insertion shows the new
                                // selection; each success starts one more collection.
                                getTypeDocsfromdb(type)
                                Log.d("MYSUCCESS", "Success")
                            } else {
                                Log.d("MYSUCCESS", "Failure in updateAllPhotos")
                            }
                        }
                        is DataResponse.Loading -> {
                            Log.d("MYSUCCESS", "Loading during updateAllPhotos")
                        }
                        is DataResponse.Error -> {
                            // The response is already an Error, so it is stored unchanged with its
                            // message.
                            _updateAll.value = response
                            Log.d("MYSUCCESS", "Error in updateAllPhotos: ${response.message}")
                        }
                    }
                }
            } catch (e: Exception) {
                // Wraps any exception from the use case or first() with a fixed prefix; a null
                // message appears as "null" in the text.
                _updateAll.value = DataResponse.Error("Failed to update all items: ${e.message}")
                Log.d("MYSUCCESS", "Exception in updateAllPhotosSelection: ${e.message}")
            }
        }
    }

    /**
     * Applies the selection to all documents, not just one type. Unlike the typed overload, a
     * Success here triggers no list reload, so nothing in this class refreshes afterwards.
     */
    fun updateAllDocsSelection(isSelected: Boolean) {
        viewModelScope.launch {
            try {
                // As in the typed overload, only the first emission is read, and an empty flow
                // ends up in the catch block.
                update(isSelected).first().let { response ->
                    when (response) {
                        is DataResponse.Success -> {

                        }

                        is DataResponse.Loading -> {
                            Log.d("MYSUCCESS", "Loading during updateAllPhotos")
                        }
                        is DataResponse.Error -> {
                            // Only failures are published; a Success leaves _updateAll unchanged.
                            _updateAll.value = response
                            Log.d("MYSUCCESS", "Error in updateAllPhotos: ${response.message}")
                        }
                    }
                }
            } catch (e: Exception) {
                _updateAll.value = DataResponse.Error("Failed to update all items: ${e.message}")
                Log.d("MYSUCCESS", "Exception in updateAllPhotosSelection: ${e.message}")
            }
        }
    }
}
