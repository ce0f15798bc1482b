/*
 * Keeps the paging state for two disk file lists, photo/video and other, and gives the activity
 * LiveData streams from the disk repository. The first page of each list is fetched directly as
 * page 1. Later pages go through a page-number LiveData for each list: requestMore increments the
 * counter and posts it, and a switchMap turns each posted page into a repository request for
 * PAGE_NUM items. The total counts are public fields that the activity writes and that its
 * load-more check reads.
 */
package com.renmera.vbox5app.ui.storage_manage;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.repository.disk.DiskCapacity;
import com.renmera.vbox5app.repository.disk.DiskRepository;
import com.renmera.vbox5app.repository.disk.OtherDisk;
import com.renmera.vbox5app.repository.disk.PhotoDisk;

import javax.inject.Inject;

public class DiskViewModel extends ViewModel {

    /**
     * Pages start at 1. Each list has its own counter, so paging one list leaves the other
     * unchanged.
     */
    private int photoCurrentPage = 1;
    public final static int PAGE_NUM = 10;
    private int otherCurrentPage = 1;
    /**
     * Written by the activity from the response total, and compared with the number of loaded
     * items to decide whether another page exists.
     */
    public int otherTotalCount ;
    public int photoTotalCount;
    private DiskRepository diskRepository;
    private final MutableLiveData<Integer> photoPageCountLiveData;
    private final MutableLiveData<Integer> otherPageCountLiveData;
    private final LiveData<Resource<PhotoDisk>> photoLiveData;
    private final LiveData<Resource<OtherDisk>> otherLiveData;

    @Inject
    public DiskViewModel(DiskRepository diskRepository) {
        this.diskRepository = diskRepository;
        photoPageCountLiveData = new MutableLiveData<>();
        otherPageCountLiveData = new MutableLiveData<>();
        // switchMap requests nothing until the result is observed and a page is posted. Each newly
        // posted page replaces the previous request as the source.
        otherLiveData = Transformations.switchMap(otherPageCountLiveData,
                new Function<Integer, LiveData<Resource<OtherDisk>>>() {
                    @Override
                    public LiveData<Resource<OtherDisk>> apply(Integer input) {
                        return diskRepository.getOtherDiskCapacity(PAGE_NUM, input);
                    }
                });
        photoLiveData = Transformations.switchMap(photoPageCountLiveData,
                new Function<Integer, LiveData<Resource<PhotoDisk>>>() {
                    @Override
                    public LiveData<Resource<PhotoDisk>> apply(Integer input) {
                        return diskRepository.getPhotoDiskCapacity(PAGE_NUM, input);
                    }
                });
    }

    public LiveData<Resource<DiskCapacity>> getDiskCapacity() {
        return diskRepository.getDiskCapacity();
    }


    public LiveData<Resource<PhotoDisk>> getPhotoDiskCapacity() {
        // Resets the counter so the next requestMore asks for page 2. For example, after paging to
        // 3, this sets 1 and the next requestMore posts 2.
        photoCurrentPage = 1;
        return diskRepository.getPhotoDiskCapacity(PAGE_NUM, photoCurrentPage);
    }

    public LiveData<Resource<OtherDisk>> getOtherDisk() {
        otherCurrentPage = 1;
        return diskRepository.getOtherDiskCapacity(PAGE_NUM, otherCurrentPage);
    }

    public LiveData<Resource<PhotoDisk>> loadMorePhoto() {
        return photoLiveData;
    }

    public LiveData<Resource<OtherDisk>> loadMoreOther() {
        return otherLiveData;
    }

    /**
     * Any type other than OTHER counts as photo/video. postValue hands the page to the main
     * thread, so the fetch starts later.
     */
    public void requestMore(int type) {
        if (type == StorageListType.OTHER) {
            otherCurrentPage++;
            otherPageCountLiveData.postValue(otherCurrentPage);
        } else {
            photoCurrentPage++;
            photoPageCountLiveData.postValue(photoCurrentPage);
        }
    }

    /**
     * Steps the counter back after a failed fetch so a retry asks for the same page again. For
     * example, if page 3 fails, the counter drops to 2 and the next requestMore posts 3. Nothing
     * is posted here.
     */
    public void reSetPageIndex(int type) {
        if (type == StorageListType.OTHER) {
            otherCurrentPage--;
        } else {
            photoCurrentPage--;
        }
    }
}
